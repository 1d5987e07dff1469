/*
 * Delivers the theater first-screen response to the TheaterView held by a MinePresenterImpl after
 * logging it as JSON. A null response and a non-success status are reported before any data is
 * touched.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.view.TheaterView;

/** 剧场首屏接口的回调包装类。 */
public final class TheaterCallback implements BizCallback<TheaterResponse> {

  /**
   * The view is read from this presenter on every callback, so it must be a TheaterView when the
   * response arrives.
   */
  public final MinePresenterImpl presenter;

  public TheaterCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onIndexSuccess. presenter.view must be a TheaterView.
   */
  @Override
  public void success(TheaterResponse theaterResponse) {
    CommonUtils.logChunked(presenter.tag, "index:" + JSON.toJSONString(theaterResponse));
    if (theaterResponse == null) {
      ((TheaterView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(theaterResponse.getStatusCode())) {
      ((TheaterView) presenter.view).onServerFail(null);
      return;
    }
    ((TheaterView) presenter.view)
        .onIndexSuccess(
            theaterResponse, theaterResponse.getData());
  }

  /**
   * The transport failure message goes to the view as is, with no logging on this path.
   */
  @Override
  public void fail(String msg) {
    ((TheaterView) presenter.view).onRequestFail(msg);
  }
}
