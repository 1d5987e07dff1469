package com.syravan.fts.view;

import com.syravan.fts.response.OrderListResponse;

/**
 * A page of the order list.
 */
public interface OrderListView extends BaseView {

    void onOrderListSuccess(OrderListResponse response, OrderListResponse.Data data);
}
