/*
 * Handles the result of one banner load started by BannerRefreshTask. Errors are only logged, so
 * the next timer tick acts as the retry, and a success puts the first returned express ad into the
 * task's container in place of what was there.
 */
package com.syravan.fts.util;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syravan.fts.adapter.CommonUtils;

import java.util.List;

/**
 * 调用SDK接口获取广告数据
 */
public final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BannerRefreshTask refreshTask;

    public BannerAdLoadListener(BannerRefreshTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public final void onError(int code, String message) {
        CommonUtils.logChunked("ByteDanceUtil", "loadBannerExpressAd onError " + code + " " + message);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        CommonUtils.logChunked("ByteDanceUtil", "loadBannerAd loadBannerExpressAd onNativeExpressAdLoad : " + ads);
        // A null or empty list is ignored, leaving the previous banner on screen.
        if (ads == null || ads.size() <= 0) {
            return;
        }
        CommonUtils.logChunked("ByteDanceUtil", "loadBannerAd loadBannerExpressAd onNativeExpressAdLoad : " + ads.size());
        // The bean is marked loaded before the view checks below, so the flag is set even if no
        // view is added.
        refreshTask.advertiseBean.setLoaded(true);
        TTNativeExpressAd expressAd = ads.get(0);
        ViewGroup container = refreshTask.container;
        if (expressAd != null && container != null) {
            expressAd.setExpressInteractionListener(new ExpressAdInteractionAdapter(expressAd));
            expressAd.setDislikeCallback(refreshTask.activity, new DislikeContainerCallback(container));
            View expressAdView = expressAd.getExpressAdView();
            if (expressAdView != null) {
                // Old views are removed first, so the container holds only the newest banner.
                container.removeAllViews();
                container.addView(expressAdView);
                container.setVisibility(View.VISIBLE);
            }
        }
    }
}
