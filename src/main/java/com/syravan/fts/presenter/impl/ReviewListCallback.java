package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.view.ReviewListView;

/** 观看记录列表接口的回调包装类。 */
public final class ReviewListCallback implements BizCallback {

  public final MinePresenterImpl p;

  public ReviewListCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onReviewListSuccess. p.view must be a ReviewListView.
   */
  @Override
  public void success(BaseResponse res) {
    ReviewListResponse reviewListResponse = (ReviewListResponse) res;
    // The log prefix index: is shared with other callbacks, so it does not identify this call
    // alone.
    CommonUtils.logChunked(p.tag, "index:" + JSON.toJSONString(reviewListResponse));
    if (reviewListResponse == null) {
      ((ReviewListView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(reviewListResponse.getStatusCode())) {
      ((ReviewListView) p.view).onServerFail(null);
      return;
    }
    ((ReviewListView) p.view)
        .onReviewListSuccess(
            reviewListResponse, reviewListResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((ReviewListView) p.view).onRequestFail(msg);
  }
}
