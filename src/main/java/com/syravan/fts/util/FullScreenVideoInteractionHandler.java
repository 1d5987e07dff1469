/*
 * Listens to one full-screen video ad's playback events. Only onAdShow does any work; the close,
 * click, skip and complete callbacks are empty.
 */
package com.syravan.fts.util;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class FullScreenVideoInteractionHandler implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    
    public final TTFullScreenVideoAd ad;
    
    public FullScreenVideoInteractionHandler(final TTFullScreenVideoAd ad) {
        this.ad = ad;
    }
    
    @Override
    public final void onAdClose() {
    }
    
    @Override
    public final void onAdShow() {
        MediationBaseManager mediationManager = ad.getMediationManager();
        // Checks both the mediation manager and its show eCPM info for null before reading the
        // eCPM, SDK name and slot id. getShowEcpm is called again after the check.
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            showEcpm.getEcpm();
            showEcpm.getSdkName();
            showEcpm.getSlotId();
        }
    }
    
    @Override
    public final void onAdVideoBarClick() {
    }
    
    @Override
    public final void onSkippedVideo() {
    }
    
    @Override
    public final void onVideoComplete() {
    }
}
