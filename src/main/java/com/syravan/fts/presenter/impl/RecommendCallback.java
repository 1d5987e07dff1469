/*
 * Delivers the reply of the drama recommend request to a DramaRecommendView, with the same three
 * outcomes as the other callbacks: no reply, a non-success status, or success with data. The view
 * is cast at each call, so a presenter whose view is of another type throws ClassCastException
 * when the reply arrives.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.view.DramaRecommendView;

/** 短剧推荐接口的回调包装类。 */
public final class RecommendCallback implements BizCallback<DramaRecommendResponse> {

  public final MinePresenterImpl presenter;

  public RecommendCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onRecommendSuccess.
   */
  @Override
  public void success(DramaRecommendResponse dramaRecommendResponse) {
    CommonUtils.logChunked(presenter.tag, "recommend:" + JSON.toJSONString(dramaRecommendResponse));
    if (dramaRecommendResponse == null) {
      ((DramaRecommendView) presenter.view).onRequestFail(null);
      return;
    }
    // The statusCode is compared through the enum's id, so a null code counts as failure and does
    // not throw.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(dramaRecommendResponse.getStatusCode())) {
      ((DramaRecommendView) presenter.view).onServerFail(null);
      return;
    }
    ((DramaRecommendView) presenter.view).onRecommendSuccess(dramaRecommendResponse, dramaRecommendResponse.data);
  }

  @Override
  public void fail(String msg) {
    ((DramaRecommendView) presenter.view).onRequestFail(msg);
  }
}
