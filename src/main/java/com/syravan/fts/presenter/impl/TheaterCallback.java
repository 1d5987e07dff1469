package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.view.TheaterView;

/** 剧场首屏接口的回调包装类。 */
public final class TheaterCallback implements BizCallback {

  public final MinePresenterImpl p;

  public TheaterCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onIndexSuccess. p.view must be a TheaterView.
   */
  @Override
  public void success(BaseResponse res) {
    TheaterResponse theaterResponse = (TheaterResponse) res;
    // The log prefix index: is shared with other callbacks, so it does not identify this call
    // alone.
    CommonUtils.logChunked(p.tag, "index:" + JSON.toJSONString(theaterResponse));
    if (theaterResponse == null) {
      ((TheaterView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(theaterResponse.getStatusCode())) {
      ((TheaterView) p.view).onServerFail(null);
      return;
    }
    ((TheaterView) p.view)
        .onIndexSuccess(
            theaterResponse, theaterResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((TheaterView) p.view).onRequestFail(msg);
  }
}
