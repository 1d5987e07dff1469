/*
 * Passes the liked-list response to the LikeListView held by a MinePresenterImpl, logging the
 * response as JSON under the presenter's tag before any check.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.view.LikeListView;

/** 喜欢列表接口的回调包装类。 */
public final class LikeListCallback implements BizCallback<LikeListResponse> {

  /**
   * Its view is read on each callback rather than captured, so the presenter must hold a
   * LikeListView when the response arrives.
   */
  public final MinePresenterImpl presenter;

  public LikeListCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onLikeListSuccess. presenter.view must be a LikeListView.
   */
  @Override
  public void success(LikeListResponse likeListResponse) {
    CommonUtils.logChunked(presenter.tag, "index:" + JSON.toJSONString(likeListResponse));
    if (likeListResponse == null) {
      ((LikeListView) presenter.view).onRequestFail(null);
      return;
    }
    // Comparing from the success id means a missing status code counts as a server failure.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(likeListResponse.getStatusCode())) {
      ((LikeListView) presenter.view).onServerFail(null);
      return;
    }
    ((LikeListView) presenter.view)
        .onLikeListSuccess(
            likeListResponse, likeListResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((LikeListView) presenter.view).onRequestFail(msg);
  }
}
