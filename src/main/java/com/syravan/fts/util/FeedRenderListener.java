/*
 * Puts a rendered feed ad's view into the container of the FeedAdLoadListener that loaded it. The
 * click, show and failure callbacks do nothing.
 */
package com.syravan.fts.util;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * 信息流广告渲染
 */
public final class FeedRenderListener implements MediationExpressRenderListener {
    public final FeedAdLoadListener owner;
    public final TTFeedAd feedAd;

    public FeedRenderListener(FeedAdLoadListener owner, TTFeedAd feedAd) {
        this.owner = owner;
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        View adView = feedAd.getAdView();
        // An Android view can have only one parent, so the ad view is detached from any earlier
        // parent before it is added below.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        owner.container.removeAllViews();
        owner.container.addView(adView);
    }
}
