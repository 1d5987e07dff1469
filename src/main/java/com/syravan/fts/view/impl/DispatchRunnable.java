/*
 * Runs a call chosen by id: 1 ticks an UnregisterCountdownTask, 2 toasts the payload string, and
 * any other id refreshes a HomeFragment; a payload of the wrong type fails its cast.
 */
package com.syravan.fts.view.impl;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object payload;

    public DispatchRunnable(Object payload, int id) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (id) {
            case 1:
                ((UnregisterCountdownTask) payload).tick();
                return;
            case 2:
                BaseFragment.showToast((String) payload);
                return;
            default:
                ((HomeFragment) payload).refreshModuleList();
        }
    }
}
