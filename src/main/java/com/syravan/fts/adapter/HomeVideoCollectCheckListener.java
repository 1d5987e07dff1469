/*
 * Handles the collect toggle on a home-list video. It writes the new checked state into the
 * VideoRecordBean, then reports a HOME_COLLECT action with that bean to the HomeListVideoAdapter's
 * item listener.
 */
package com.syravan.fts.adapter;

import android.widget.CompoundButton;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoRecordBean;

/**
 * 首页视频列表收藏点击
 *
 */
public final class HomeVideoCollectCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final HomeListVideoAdapter adapter;
    public final int position;
    public final VideoRecordBean bean;

    public HomeVideoCollectCheckListener(HomeListVideoAdapter adapter, int position, VideoRecordBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bean is updated before the listener check, so its collect flag follows the toggle
        // even when no listener is set.
        bean.setCollect(isChecked);
        if (adapter.itemClickListener == null) {
            return;
        }
        adapter.itemClickListener.onItemClick(adapter.context, buttonView, position, OnItemClickListener.ActionEnum.HOME_COLLECT.getId(), bean);
    }
}
