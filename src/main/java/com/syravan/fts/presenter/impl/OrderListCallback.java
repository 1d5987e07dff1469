/*
 * Routes the order-list response to the OrderListView held by a MinePresenterImpl after logging it
 * as JSON. The null check comes before the status check, because getStatusCode is dereferenced.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.view.OrderListView;

/** 订单列表接口的回调包装类。 */
public final class OrderListCallback implements BizCallback<OrderListResponse> {

  /**
   * view is read anew on each callback, so the result goes to whatever view the presenter holds at
   * response time.
   */
  public final MinePresenterImpl presenter;

  public OrderListCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onOrderListSuccess. presenter.view must be an OrderListView or every cast throws.
   */
  @Override
  public void success(OrderListResponse orderListResponse) {
    CommonUtils.logChunked(presenter.tag, "orderList:" + JSON.toJSONString(orderListResponse));
    if (orderListResponse == null) {
      ((OrderListView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(orderListResponse.getStatusCode())) {
      ((OrderListView) presenter.view).onServerFail(null);
      return;
    }
    ((OrderListView) presenter.view)
        .onOrderListSuccess(
            orderListResponse, orderListResponse.getData());
  }

  /**
   * A transport failure passes its message straight to the view's onRequestFail, and nothing is
   * logged on this path.
   */
  @Override
  public void fail(String msg) {
    ((OrderListView) presenter.view).onRequestFail(msg);
  }
}
