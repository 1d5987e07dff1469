/*
 * Function over a Network that, depending on a fixed selector, returns the network's incident
 * nodes for the argument. Otherwise it returns what one of two static ImmutableNetwork helpers
 * gives for the network and argument.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class b implements Function {
    // Chooses which target apply dispatches to.
    public final int selector;

    public final Network network;

    public b(final Network network, final int selector) {
        this.selector = selector;
        this.network = network;
    }

    @Override
    public final Object apply(final Object o) {
        switch (selector) {
            case 0: {
                // Only selector 0 asks the network itself, and incidentNodes expects the argument
                // to be an edge of this network.
                return network.incidentNodes(o);
            }
            case 1: {
                return ImmutableNetwork.〇O8(this.network, o);
            }
            default: {
                // All selectors other than 0 and 1 reach this helper.
                return ImmutableNetwork.〇Ooo(this.network, o);
            }
        }
    }
}
