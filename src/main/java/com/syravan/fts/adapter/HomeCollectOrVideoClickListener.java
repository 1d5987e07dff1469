/*
 * Relays clicks from a home-page module to the HomeListAdapter's item listener. It keeps the
 * incoming position and data but reduces the action to one of two kinds.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;

/**
 * 首页分类点击收藏或点击视频
 *
 */
public final class HomeCollectOrVideoClickListener implements OnItemClickListener {

    public final HomeListAdapter adapter;

    public HomeCollectOrVideoClickListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(Context context, View view, Integer position, Byte actionType, Object... data) {
        if (adapter.itemClickListener == null) {
            return;
        }
        // HOME_COLLECT passes through unchanged, and any other action type is reported as
        // HOME_VIDEO. data is handed on as the same array rather than wrapped in a new one.
        if (ActionEnum.HOME_COLLECT.getId().equals(actionType)) {
            adapter.itemClickListener.onItemClick(context, view, position, ActionEnum.HOME_COLLECT.getId(), data);
        } else {
            adapter.itemClickListener.onItemClick(context, view, position, ActionEnum.HOME_VIDEO.getId(), data);
        }
    }
}
