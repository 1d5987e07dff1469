/*
 * Relays a click from the home video list to the HomeListAdapter's item listener as a HOME_VIDEO
 * action, passing the data array on unchanged.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;

/**
 * 首页视频列表点击
 *
 */
public final class HomeVideoClickListener implements OnItemClickListener {

    public final HomeListAdapter adapter;

    public HomeVideoClickListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(Context context, View view, Integer position, Byte actionType, Object... data) {
        if (adapter.itemClickListener == null) {
            return;
        }
        // The incoming position and action type are not used; position is always sent as 0.
        adapter.itemClickListener.onItemClick(context, view, 0, ActionEnum.HOME_VIDEO.getId(), data);
    }
}
