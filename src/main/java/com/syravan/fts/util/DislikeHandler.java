/*
 * Handles the ad's dislike dialog for a NativeExpressAdLoadListener by acting on that loader's
 * shared container.
 */
package com.syravan.fts.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeHandler implements TTAdDislike.DislikeInteractionCallback {
    public final NativeExpressAdLoadListener loader;
    
    public DislikeHandler(final NativeExpressAdLoadListener loader) {
        this.loader = loader;
    }
    
    @Override
    public final void onCancel() {
    
    }
    
    @Override
    public final void onSelected(final int position, final String value, final boolean enforce) {
        // Any chosen reason clears the ad view. The container is hidden only when enforce is true;
        // otherwise it stays visible but empty.
        loader.container.removeAllViews();
        if (enforce) {
            loader.container.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onShow() {
    }
}
