/*
 * Receives the result of a feed ad load for one container and takes the first ad. An express ad is
 * rendered through FeedRenderListener, which adds it to the container; any other ad is only
 * logged.
 */
package com.syravan.fts.util;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.syravan.fts.adapter.CommonUtils;

import java.util.List;

/**
 * 信息流广告数据获取
 */
public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    public final ViewGroup container;

    public FeedAdLoadListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        Log.d("ByteDanceUtil", "onError: " + message + "code: " + code);
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.size() <= 0) {
            return;
        }
        TTFeedAd feedAd = ads.get(0);
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        // Without a mediation manager the ad cannot be checked for express rendering, so it is
        // dropped.
        if (mediationManager == null) {
            return;
        }
        if (mediationManager.isExpress()) {
            // The render listener is attached before render() so the success callback can reach
            // the container.
            feedAd.setExpressRenderListener(new FeedRenderListener(this, feedAd));
            feedAd.render();
        } else {
            CommonUtils.logChunked("NAME", feedAd.getComplianceInfo().getAppName());
        }
    }
}
