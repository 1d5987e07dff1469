/*
 * Relays a picture click inside one complaint row of ComplaintHistoryAdapter to that adapter's
 * item listener, keeping context, view, position and action but replacing the click's data with
 * the complaint given at construction.
 */
package com.syravan.fts.adapter;

import android.content.Context;
import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.ComplaintBean;

/**
 * 投诉记录图片点击：转给列表的点击监听，带上图片所属的投诉。
 */
public final class ComplaintPicClickListener implements OnItemClickListener {

    public final ComplaintHistoryAdapter adapter;
    public final ComplaintBean bean;

    public ComplaintPicClickListener(ComplaintHistoryAdapter adapter, ComplaintBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(Context context, View view, Integer position, Byte action, Object... data) {
        // The adapter's listener is read at click time, so one set after binding still gets
        // clicks; with none set the click is dropped.
        if (adapter.itemClickListener == null) {
            return;
        }
        adapter.itemClickListener.onItemClick(context, view, position, action, bean);
    }
}
