/*
 * Delivers the history-video response to the HomeView held by a MinePresenterImpl after logging
 * its JSON form. Each response ends in one of three outcomes: transport failure, server failure,
 * or success with its data.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.view.HomeView;

/** 历史视频接口的回调包装类。 */
public final class HomeLastVideoCallback implements BizCallback<HomeLastVideoResponse> {

  /**
   * Only tag and view are read from it. view is looked up on every callback, so the view current
   * at response time receives the result.
   */
  public final MinePresenterImpl presenter;

  public HomeLastVideoCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onLastVideoSuccess. presenter.view must be a HomeView or each cast throws.
   */
  @Override
  public void success(HomeLastVideoResponse homeLastVideoResponse) {
    CommonUtils.logChunked(presenter.tag, "lastVideo:" + JSON.toJSONString(homeLastVideoResponse));
    if (homeLastVideoResponse == null) {
      ((HomeView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(homeLastVideoResponse.getStatusCode())) {
      ((HomeView) presenter.view).onServerFail(null);
      return;
    }
    ((HomeView) presenter.view)
        .onLastVideoSuccess(
            homeLastVideoResponse, homeLastVideoResponse.data);
  }

  /**
   * The failure message reaches the view untouched and is not logged.
   */
  @Override
  public void fail(String msg) {
    ((HomeView) presenter.view).onRequestFail(msg);
  }
}
