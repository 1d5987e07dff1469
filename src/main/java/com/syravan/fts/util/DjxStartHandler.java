/*
 * Passes the result of DJXSdk.start on to a BizCallback, logging the outcome first so it is
 * recorded even when no callback was given.
 */
package com.syravan.fts.util;

import com.bytedance.sdk.djx.DJXSdk;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;

public final class DjxStartHandler implements DJXSdk.StartListener {
    public final BizCallback callback;
    
    public DjxStartHandler(final BizCallback callback) {
        this.callback = callback;
    }
    
    /**
     * callback.success(null) when the start succeeded, else callback.fail with the message.
     */
    @Override
    public final void onStartComplete(final boolean success, final String msg) {
        CommonUtils.logChunked("ByteDanceUtil", "DJXSdk init start onStartComplete start " + success + " message:" + msg);
        // With a null callback neither branch runs, so the result is only logged.
        if (callback != null && success) {
            callback.success(null);
        } else if (callback != null) {
            callback.fail(msg);
        }
    }
}
