/*
 * Wraps a RemovalListener and an Executor so that each removal notification is handed to a static
 * RemovalListeners helper, together with both of them.
 */
package com.google.common.cache;

import java.util.concurrent.Executor;

public final class d implements RemovalListener {
    public final Executor executor;

    public final RemovalListener listener;

    public d(final RemovalListener listener, final Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onRemoval(final RemovalNotification removalNotification) {
        // The argument order here differs from the constructor's. This call takes the executor
        // first, while the constructor takes the listener first.
        RemovalListeners.〇Ooo(this.executor, this.listener, removalNotification);
    }
}
