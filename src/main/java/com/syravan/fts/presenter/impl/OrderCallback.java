/*
 * Hands the reply of the charge order request to the ChargeView. A reply with success status gives
 * the view its data, the order id and pay URL; anything else leads to one of the two failure
 * calls. MinePresenterImpl's constructor sets presenter.view and presenter.tag, which are read
 * here.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.ChargeOrderResponse;
import com.syravan.fts.view.ChargeView;

/** 充值下单接口的回调包装类。 */
public final class OrderCallback implements BizCallback<ChargeOrderResponse> {

  public final MinePresenterImpl presenter;

  public OrderCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onOrderSuccess. presenter.view must be a ChargeView.
   */
  @Override
  public void success(ChargeOrderResponse chargeOrderResponse) {
    CommonUtils.logChunked(presenter.tag, "order:" + JSON.toJSONString(chargeOrderResponse));
    // Returning after each failure call keeps getStatusCode and getData from running on a null or
    // failed reply.
    if (chargeOrderResponse == null) {
      ((ChargeView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(chargeOrderResponse.getStatusCode())) {
      ((ChargeView) presenter.view).onServerFail(null);
      return;
    }
    ((ChargeView) presenter.view)
        .onOrderSuccess(
            chargeOrderResponse, chargeOrderResponse.getData());
  }

  /**
   * The transport's message is passed through unchanged, while the null-reply path passes null to
   * this same view method.
   */
  @Override
  public void fail(String msg) {
    ((ChargeView) presenter.view).onRequestFail(msg);
  }
}
