/*
 * Listens to the show, click and render events of a banner express ad. Only the show event has a
 * body, which reads the shown ad's eCPM, network name and slot id from the mediation manager.
 */
package com.syravan.fts.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class ExpressAdInteractionAdapter implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final TTNativeExpressAd expressAd;

    public ExpressAdInteractionAdapter(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
        MediationBaseManager mediationManager = expressAd.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        // The manager or its eCPM info may be absent, and either case ends the method before any
        // value is read.
        if (mediationManager.getShowEcpm() == null) {
            return;
        }
        MediationAdEcpmInfo mediationAdEcpmInfo = mediationManager.getShowEcpm();
        String ecpm = mediationAdEcpmInfo.getEcpm();
        String sdkName = mediationAdEcpmInfo.getSdkName();
        String slotId = mediationAdEcpmInfo.getSlotId();
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
    }
}
