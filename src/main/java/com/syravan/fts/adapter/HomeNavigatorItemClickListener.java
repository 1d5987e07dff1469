/*
 * Reports a tap on one navigator entry to the HomeNavigatorAdapter's item listener as a plain ITEM
 * action. It passes the adapter's context, the entry's position and its NavigatorBean.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.response.bean.NavigatorBean;

/**
 * 导航项
 *
 */
public final class HomeNavigatorItemClickListener implements View.OnClickListener {

    public final HomeNavigatorAdapter adapter;
    public final int position;
    public final NavigatorBean bean;

    public HomeNavigatorItemClickListener(HomeNavigatorAdapter adapter, int position, NavigatorBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set, nothing happens; position is the value captured at bind time, not
        // looked up at click time.
        if (adapter.itemClickListener == null) {
            return;
        }
        adapter.itemClickListener.onItemClick(adapter.context, view, position, OnItemClickListener.ActionEnum.ITEM.getId(), bean);
    }
}
