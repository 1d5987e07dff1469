/*
 * Shows a full-screen video ad on the given activity as soon as the SDK reports it cached; load
 * errors and the load callback itself do nothing.
 */
package com.syravan.fts.util;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenVideoAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    
    public final Activity activity;
    
    public FullScreenVideoAdLoadListener(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final int code, final String msg) {
    }

    @Override
    public final void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
    }
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
        // Both must be non-null, or the cached ad is dropped silently. The interaction listener is
        // attached before showing, so the show event reaches it.
        if (activity != null && ad != null) {
            ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionHandler(ad));
            ad.showFullScreenVideoAd(activity);
        }
    }
}
