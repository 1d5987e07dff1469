/*
 * Runnable carrying an owner, an input and an int, which on run passes all three to a static
 * helper. Selector 0 uses AggregateFuture's helper and any other value uses Futures', after owner
 * and input are cast to the types each helper takes.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

public final class g implements Runnable {
    // Chooses which target run dispatches to.
    public final int selector;

    public final Object owner;
    public final Object input;
    public final int extra;

    /**
     * Both int parameters are plain ints, with extra first and selector last. Swapping them still
     * compiles but selects a different branch and passes a different number.
     */
    public g(final int extra, Object owner, Object input, final int selector) {
        this.selector = selector;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                AggregateFuture.O8〇oO8〇88((AggregateFuture)this.owner, (ListenableFuture)this.input, this.extra);
                return;
            }
            default: {
                Futures.〇Ooo((Futures.InCompletionOrderState)this.owner, (ImmutableList)this.input, this.extra);
            }
        }
    }
}
