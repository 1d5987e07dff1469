/*
 * Clears and hides the container it was built with once the user picks a dislike reason. Showing
 * or cancelling the dislike dialog does nothing.
 */
package com.syravan.fts.util;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.syravan.fts.adapter.CommonUtils;

/**
 * 点击不喜欢后移除广告
 */
public final class DislikeContainerCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ViewGroup container;

    public DislikeContainerCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        CommonUtils.logChunked("ByteDanceUtil", "position :" + position + " " + value + " " + enforce);
        // 用户选择不喜欢原因后，移除广告展示
        container.removeAllViews();
        // GONE is used rather than INVISIBLE, so the empty container takes no layout space.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel() {
    }
}
