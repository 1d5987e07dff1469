// Stand-in for the ads SDK's TTNativeExpressAd (not served): an express or banner ad; render()
// answers onRenderSuccess on the main looper, onAdShow comes when its view is on screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {

    private final AdSlot slot;
    private final View adView;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(AdSlot slot, View adView) {
        this.slot = slot;
        this.adView = adView;
        this.mediationManager = new MediationBaseManager(slot.codeId);
        TTAdNative.onAttached(adView, () -> {
            if (listener != null) {
                listener.onAdShow(adView, 1);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in ad offers no dislike menu, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return adView;
    }

    public void render() {
        ExpressAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        TTAdNative.post(() -> l.onRenderSuccess(adView, slot.width, slot.height));
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
