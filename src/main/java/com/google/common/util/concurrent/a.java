/*
 * Executor that forwards each runnable, with the stored Service, to a static helper. Selector 0
 * uses AbstractExecutionThreadService's helper and any other selector uses AbstractIdleService's.
 * execute itself neither runs nor queues the task.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class a implements Executor {
    // Chooses which service execute hands the runnable to.
    public final int selector;

    public final Service service;

    /**
     * The service's runtime type must match the selector: 0 needs an
     * AbstractExecutionThreadService and any other value an AbstractIdleService, or execute throws
     * ClassCastException.
     */
    public a(final Service service, final int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (selector) {
            case 0: {
                AbstractExecutionThreadService.O8〇oO8〇88((AbstractExecutionThreadService)service, runnable);
                break;
            }
            default: {
                AbstractIdleService.O8〇oO8〇88((AbstractIdleService)service, runnable);
                break;
            }
        }
    }
}
