package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.view.HomeView;

/** 首页首屏接口的回调包装类。 */
public final class HomeIndexCallback implements BizCallback<HomeIndexResponse> {

  public final MinePresenterImpl presenter;

  public HomeIndexCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onIndexSuccess. presenter.view must be a HomeView or every cast throws.
   */
  @Override
  public void success(HomeIndexResponse homeIndexResponse) {
    CommonUtils.logChunked(presenter.tag, "index:" + JSON.toJSONString(homeIndexResponse));
    if (homeIndexResponse == null) {
      ((HomeView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(homeIndexResponse.getStatusCode())) {
      ((HomeView) presenter.view).onServerFail(null);
      return;
    }
    ((HomeView) presenter.view)
        .onIndexSuccess(homeIndexResponse, homeIndexResponse.data);
  }

  @Override
  public void fail(String msg) {
    ((HomeView) presenter.view).onRequestFail(msg);
  }
}
