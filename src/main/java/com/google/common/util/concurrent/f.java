/*
 * Runnable bound to an AbstractScheduledService.ServiceDelegate that, on each run, passes it to
 * one of that class's two static helpers. Selector 0 picks one helper and any other value the
 * other; the delegate field is typed, so no cast can fail here.
 */
package com.google.common.util.concurrent;

public final class f implements Runnable {
    // Chooses which target run dispatches to.
    public final int selector;

    public final AbstractScheduledService.ServiceDelegate delegate;

    public f(final AbstractScheduledService.ServiceDelegate delegate, final int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                AbstractScheduledService.ServiceDelegate.O8〇oO8〇88(this.delegate);
                break;
            }
            default: {
                AbstractScheduledService.ServiceDelegate.〇Ooo(this.delegate);
                break;
            }
        }
    }
}
