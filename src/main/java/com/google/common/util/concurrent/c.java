/*
 * Runnable holding one task object whose meaning depends on the selector; run casts it and hands
 * it to a static helper. Selector 0 means an AbstractExecutionThreadService$1 and 1 a
 * JdkFutureAdapters.ListenableFutureAdapter. Selector 2 means a Callable handled by
 * WrappingExecutorService, 3 a Closeable handled by ClosingFuture, and anything else a Future
 * handled by Futures.
 */
package com.google.common.util.concurrent;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class c implements Runnable {
    // Chooses which target run dispatches to.
    public final int selector;

    public final Object task;

    public c(Object task, final int selector) {
        this.selector = selector;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                AbstractExecutionThreadService$1.O8〇oO8〇88((AbstractExecutionThreadService$1)this.task);
                return;
            }
            case 1: {
                JdkFutureAdapters.ListenableFutureAdapter.O8〇oO8〇88((JdkFutureAdapters.ListenableFutureAdapter)this.task);
                return;
            }
            case 2: {
                // This class passes the Callable on without invoking it; whether it runs is up to
                // the helper.
                WrappingExecutorService.O8〇oO8〇88((Callable)this.task);
                return;
            }
            case 3: {
                ClosingFuture.O8〇oO8〇88((Closeable)this.task);
                return;
            }
            default: {
                // Reached for selector 4 and every other value outside 0 to 3, negatives included.
                Futures.O8〇oO8〇88((Future)this.task);
            }
        }
    }
}
