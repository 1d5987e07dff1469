/*
 * Function holding one untyped source object. By selector, it casts the source to
 * AbstractNetwork$1$1, Graphs$TransposedGraph$1 or ValueGraph and calls that type's static helper
 * with the argument. The selector and the source's runtime type must agree, or the cast throws
 * ClassCastException when apply runs.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class c implements Function {
    // Chooses which target apply dispatches to.
    public final int selector;

    public final Object source;

    public c(Object source, final int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (selector) {
            case 0: {
                return AbstractNetwork$1$1.O8〇oO8〇88((AbstractNetwork$1$1)this.source, o);
            }
            case 1: {
                // From here on the argument is also cast, to EndpointPair. For selector 1 and
                // every value other than 0, apply must therefore receive endpoint pairs.
                return Graphs$TransposedGraph$1.O8〇oO8〇88((Graphs$TransposedGraph$1)this.source, (EndpointPair)o);
            }
            default: {
                return AbstractValueGraph.O8〇oO8〇88((ValueGraph)this.source, (EndpointPair)o);
            }
        }
    }
}
