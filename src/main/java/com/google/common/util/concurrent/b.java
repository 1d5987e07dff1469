/*
 * Supplier bound to an AbstractService whose get casts it by selector and returns what the
 * matching static helper gives. Selector 0 uses AbstractExecutionThreadService$1's helper and any
 * other selector uses AbstractScheduledService.ServiceDelegate's.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class b implements Supplier {
    // Chooses which target get dispatches to.
    public final int selector;

    public final AbstractService service;

    /**
     * The cast happens in get, not here. A service of the wrong subtype is therefore accepted and
     * fails with ClassCastException only on the first get.
     */
    public b(final AbstractService service, final int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                return AbstractExecutionThreadService$1.〇Ooo((AbstractExecutionThreadService$1)this.service);
            }
            default: {
                return AbstractScheduledService.ServiceDelegate.〇O8((AbstractScheduledService.ServiceDelegate)this.service);
            }
        }
    }
}
