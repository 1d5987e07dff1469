/*
 * Runnable that calls one of two static AbstractIdleService.DelegateService helpers on the stored
 * service: one for selector 0, the other for any other value. No cast is needed, because the field
 * already has the DelegateService type.
 */
package com.google.common.util.concurrent;

public final class e implements Runnable {
    // Chooses which target run dispatches to.
    public final int selector;

    public final AbstractIdleService.DelegateService service;

    public e(final AbstractIdleService.DelegateService service, final int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                AbstractIdleService.DelegateService.O8〇oO8〇88(this.service);
                break;
            }
            default: {
                AbstractIdleService.DelegateService.〇Ooo(this.service);
                break;
            }
        }
    }
}
