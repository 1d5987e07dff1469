/*
 * Loads a native express ad into a container. On success it takes the first ad, attaches
 * interaction and dislike handlers that share this listener's container, then asks the SDK to
 * render. On error it empties and hides the container.
 */
package com.syravan.fts.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class NativeExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final ViewGroup container;
    public final Activity activity;

    public NativeExpressAdLoadListener(final FrameLayout expressContainer, final Activity activity) {
        this.container = expressContainer;
        this.activity = activity;
    }

    @Override
    public final void onError(final int code, final String msg) {
        Log.d("ByteDanceUtil", "onError: " + msg + "code: " + code);
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeExpressAdLoad(final List<TTNativeExpressAd> exprAdList) {
        // A null or empty list returns early and leaves the container untouched; any ads beyond
        // the first are ignored.
        if (exprAdList == null || exprAdList.size() == 0) {
            return;
        }
        TTNativeExpressAd expressAd = exprAdList.get(0);
        // The handlers are set before render(), so its success or failure callback reaches
        // ExpressAdInteractionHandler.
        expressAd.setExpressInteractionListener(new ExpressAdInteractionHandler(this, expressAd));
        //dislike设置
        expressAd.setDislikeCallback(activity, new DislikeHandler(this));
        //渲染广告
        expressAd.render();
    }
}
