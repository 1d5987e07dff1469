package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.view.OrderListView;

/** 订单列表接口的回调包装类。 */
public final class OrderListCallback implements BizCallback {

  public final MinePresenterImpl p;

  public OrderListCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onOrderListSuccess. p.view must be an OrderListView or every cast throws.
   */
  @Override
  public void success(BaseResponse res) {
    // A null res survives the cast and is handled below.
    OrderListResponse orderListResponse = (OrderListResponse) res;
    CommonUtils.logChunked(p.tag, "orderList:" + JSON.toJSONString(orderListResponse));
    if (orderListResponse == null) {
      ((OrderListView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(orderListResponse.getStatusCode())) {
      ((OrderListView) p.view).onServerFail(null);
      return;
    }
    ((OrderListView) p.view)
        .onOrderListSuccess(
            orderListResponse, orderListResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((OrderListView) p.view).onRequestFail(msg);
  }
}
