// Stand-in for the ads SDK's TTFeedAd (not served): an express feed ad; render() answers
// onRenderSuccess on the main looper, onAdShow comes when its view is on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {

    private final AdSlot slot;
    private final View adView;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(AdSlot slot, View adView) {
        this.slot = slot;
        this.adView = adView;
        this.mediationManager = new MediationNativeManager(slot.codeId);
    }

    /** Who placed the ad. */
    public static final class ComplianceInfo {
        public String getAppName() {
            return "";
        }
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        MediationExpressRenderListener l = renderListener;
        if (l == null) {
            return;
        }
        TTAdNative.onAttached(adView, l::onAdShow);
        TTAdNative.post(() -> l.onRenderSuccess(adView, slot.width, slot.height, true));
    }

    public View getAdView() {
        return adView;
    }

    public ComplianceInfo getComplianceInfo() {
        return new ComplianceInfo();
    }
}
