/*
 * Forwards a tap on one complaint-type row to the ComplaintTypeAdapter's item listener as a plain
 * ITEM action. It passes the adapter's context, the row's position and its TypeBean, all fixed
 * when this listener was created.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.TypeBean;

/**
 * 投诉单项点击
 *
 */
public final class ComplaintTypeItemClickListener implements View.OnClickListener {

    public final ComplaintTypeAdapter adapter;
    public final int position;
    public final TypeBean bean;

    public ComplaintTypeItemClickListener(ComplaintTypeAdapter adapter, int position, TypeBean bean) {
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
