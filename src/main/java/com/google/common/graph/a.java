/*
 * One Function that routes its argument, together with the stored AbstractBaseGraph$2 instance, to
 * one of three static helpers on that class. The selector, fixed at construction, picks which
 * helper; apply adds no logic of its own.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class a implements Function {
    // Chooses which target apply dispatches to.
    public final int selector;

    public final AbstractBaseGraph$2 graph;

    public a(final AbstractBaseGraph$2 graph, final int selector) {
        this.selector = selector;
        this.graph = graph;
    }

    @Override
    public final Object apply(final Object o) {
        switch (selector) {
            case 0: {
                return AbstractBaseGraph$2.O8〇oO8〇88(this.graph, o);
            }
            case 1: {
                return AbstractBaseGraph$2.〇Ooo(this.graph, o);
            }
            default: {
                // Every selector other than 0 and 1, negatives included, takes this branch, so no
                // selector value is rejected.
                return AbstractBaseGraph$2.〇O8(this.graph, o);
            }
        }
    }
}
