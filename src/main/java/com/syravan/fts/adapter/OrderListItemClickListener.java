/*
 * Click handler attached to order-list rows. Its onClick body is empty, so tapping an order row
 * triggers no action and reaches no listener.
 */
package com.syravan.fts.adapter;

import android.view.View;

import com.syravan.fts.response.bean.OrderBean;

/**
 * 订单项点击
 *
 */
public final class OrderListItemClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public OrderListItemClickListener(OrderListAdapter adapter, int position, OrderBean bean) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // 点击无操作
    }
}
