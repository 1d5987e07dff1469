/*
 * Forwards the viewing-history list response to the ReviewListView held by a MinePresenterImpl,
 * logging the response as JSON under the presenter's tag before any check.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.view.ReviewListView;

/** 观看记录列表接口的回调包装类。 */
public final class ReviewListCallback implements BizCallback<ReviewListResponse> {

  /**
   * Its view is read each time a callback fires, not stored here, so the presenter must hold a
   * ReviewListView at that moment.
   */
  public final MinePresenterImpl presenter;

  public ReviewListCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onReviewListSuccess. presenter.view must be a ReviewListView.
   */
  @Override
  public void success(ReviewListResponse reviewListResponse) {
    CommonUtils.logChunked(presenter.tag, "index:" + JSON.toJSONString(reviewListResponse));
    if (reviewListResponse == null) {
      ((ReviewListView) presenter.view).onRequestFail(null);
      return;
    }
    // equals is called on the success id, so a null status code is reported as a server failure
    // rather than throwing.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(reviewListResponse.getStatusCode())) {
      ((ReviewListView) presenter.view).onServerFail(null);
      return;
    }
    ((ReviewListView) presenter.view)
        .onReviewListSuccess(
            reviewListResponse, reviewListResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((ReviewListView) presenter.view).onRequestFail(msg);
  }
}
