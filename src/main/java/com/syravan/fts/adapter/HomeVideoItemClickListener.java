/*
 * Reports a tap on one home-list video row to the HomeListVideoAdapter's item listener as a plain
 * ITEM action. It passes the adapter's context, the row's position and its VideoRecordBean.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoRecordBean;

/**
 * 视频项点击
 *
 */
public final class HomeVideoItemClickListener implements View.OnClickListener {

    public final HomeListVideoAdapter adapter;
    public final int position;
    public final VideoRecordBean bean;

    public HomeVideoItemClickListener(HomeListVideoAdapter adapter, int position, VideoRecordBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The tap is dropped while no listener is set on the adapter.
        if (adapter.itemClickListener == null) {
            return;
        }
        adapter.itemClickListener.onItemClick(adapter.context, v, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
    }
}
