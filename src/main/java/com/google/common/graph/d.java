/*
 * Function bound to a connections object that calls one of three DirectedGraphConnections static
 * helpers or the UndirectedGraphConnections one, chosen by selector. Each helper gets the
 * connections and the argument. The connections is passed uncast, so each helper sets the type it
 * needs.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class d implements Function {
    // Chooses which target apply dispatches to.
    public final int selector;

    public final Object connections;

    public d(Object connections, final int selector) {
        this.selector = selector;
        this.connections = connections;
    }

    @Override
    public final Object apply(final Object o) {
        switch (selector) {
            case 0: {
                return DirectedGraphConnections.〇O8(this.connections, o);
            }
            case 1: {
                return DirectedGraphConnections.〇Ooo(this.connections, o);
            }
            case 2: {
                // Only this branch narrows the argument, to
                // DirectedGraphConnections.NodeConnection, so any other argument type throws
                // ClassCastException here.
                return DirectedGraphConnections.O8〇oO8〇88(this.connections, (DirectedGraphConnections.NodeConnection)o);
            }
            default: {
                // Any selector other than 0, 1 and 2 uses the undirected helper.
                return UndirectedGraphConnections.O8〇oO8〇88(this.connections, o);
            }
        }
    }
}
