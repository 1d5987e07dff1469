/*
 * Reacts to render events of one express ad by moving its rendered view into the loader's
 * container; clicks and shows are ignored.
 */
package com.syravan.fts.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syravan.fts.adapter.CommonUtils;

public final class ExpressAdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    
    public final NativeExpressAdLoadListener loader;
    public final TTNativeExpressAd expressAd;
    
    public ExpressAdInteractionHandler(final NativeExpressAdLoadListener loader, final TTNativeExpressAd expressAd) {
        this.loader = loader;
        this.expressAd = expressAd;
    }
    

    @Override
    public final void onAdClicked(final View view, final int type) {
    }

    @Override
    public final void onAdShow(final View view, final int type) {
    }

    /**
     * A failed render is only logged, so the container keeps whatever visibility and children it
     * already had.
     */
    @Override
    public final void onRenderFail(final View view, final String msg, final int code) {
        CommonUtils.logChunked("ByteDanceUtil", "onRenderFail :" + msg + " code:" + code);
    }

    @Override
    public final void onRenderSuccess(final View view, final float width, final float height) {
        CommonUtils.logChunked("ByteDanceUtil", "onRenderSuccess:");
        // Makes the container visible first, because the loader's onError or the dislike handler
        // may have set it to GONE. It then clears old children so that only this ad's view
        // remains.
        loader.container.setVisibility(View.VISIBLE);
        loader.container.removeAllViews();
        //获取SDK渲染好的view
        View expressView = expressAd.getExpressAdView();
        loader.container.addView(expressView);
    }
}
