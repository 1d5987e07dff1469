/*
 * Runnable storing an owner and an argument. With selector 0, run calls AggregateFuture's helper
 * with them as an AggregateFuture and an ImmutableCollection. With any other selector, it calls
 * Callables' helper with them as a Supplier and a Runnable.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class h implements Runnable {
    // Chooses which target run dispatches to.
    public final int selector;

    public final Object owner;
    public final Object argument;

    public h(final int selector, Object owner, Object argument) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                AggregateFuture.〇Ooo((AggregateFuture)this.owner, (ImmutableCollection)this.argument);
                return;
            }
            default: {
                // Casts occur only when run executes. Mismatched owner or argument types therefore
                // surface as ClassCastException on the running thread, not at construction.
                Callables.〇Ooo((Supplier)this.owner, (Runnable)this.argument);
            }
        }
    }
}
