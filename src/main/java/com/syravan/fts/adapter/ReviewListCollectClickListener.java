/*
 * Handles a tap on a review row's collect control. It reports a REVIEW_COLLECT action with the
 * row's position and VideoRecordBean to the ReviewListAdapter's item listener.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.VideoRecordBean;

/**
 * 收藏点击
 *
 */
public final class ReviewListCollectClickListener implements View.OnClickListener {

    public final ReviewListAdapter adapter;
    public final ReviewListAdapter.ViewHolder holder;
    public final int position;
    public final VideoRecordBean bean;

    public ReviewListCollectClickListener(ReviewListAdapter adapter, ReviewListAdapter.ViewHolder holder, int position, VideoRecordBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.itemClickListener == null) {
            return;
        }
        // The view passed on is the holder's collectBox, not the clicked view v, so the receiver
        // gets the collect box whichever view this listener is attached to.
        adapter.itemClickListener.onItemClick(adapter.context, holder.collectBox, position, OnItemClickListener.ActionEnum.REVIEW_COLLECT.getId(), bean);
    }
}
