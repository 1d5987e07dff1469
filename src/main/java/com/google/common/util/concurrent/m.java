/*
 * Stateless Function whose apply casts its input by selector and returns what the chosen helper
 * returns. Selectors 0 and 1 take a List for two FuturesGetChecked helpers, and 2 takes a
 * reflective Constructor. Any other selector takes a ClosingFuture for the ClosingFuture.Combiner
 * helper.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.List;

public final class m implements Function {
    // Chooses which target apply dispatches to.
    public final int selector;

    public m(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(final Object o) {
        switch (selector) {
            case 0: {
                return FuturesGetChecked.〇Ooo((List)o);
            }
            case 1: {
                return FuturesGetChecked.〇O8((List)o);
            }
            case 2: {
                return FuturesGetChecked.O8〇oO8〇88((Constructor)o);
            }
            default: {
                // Selector 3 and all values outside 0 to 2 reach this branch.
                return ClosingFuture.Combiner.O8〇oO8〇88((ClosingFuture)o);
            }
        }
    }
}
