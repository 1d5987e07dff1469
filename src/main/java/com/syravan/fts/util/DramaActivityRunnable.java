/*
 * A Runnable that does nothing when its action code is 0 and calls
 * DramaActivity.runEmptyCollectAction() for any other value.
 */
package com.syravan.fts.util;

import com.syravan.fts.view.impl.DramaActivity;

public final class DramaActivityRunnable implements Runnable {

    public final int action;

    public DramaActivityRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                break;
            default:
                DramaActivity.runEmptyCollectAction();
                break;
        }
    }
}
