/*
 * Function carrying a graph and a fixed extra argument, which passes both plus apply's input to a
 * static helper. Selector 0 uses ImmutableNetwork's helper and any other value uses
 * ImmutableValueGraph's, with the graph cast to Network or ValueGraph to match.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class e implements Function {
    // Chooses which target apply dispatches to.
    public final int selector;

    public final Object graph;
    public final Object argument;

    public e(final int selector, Object graph, Object argument) {
        this.selector = selector;
        this.graph = graph;
        this.argument = argument;
    }

    @Override
    public final Object apply(final Object o) {
        switch (selector) {
            case 0: {
                return ImmutableNetwork.O8〇oO8〇88((Network)this.graph, this.argument, o);
            }
            default: {
                // Every nonzero selector casts the graph to ValueGraph, so a graph object that is
                // not a ValueGraph fails here with ClassCastException.
                return ImmutableValueGraph.〇Ooo((ValueGraph)this.graph, this.argument, o);
            }
        }
    }
}
