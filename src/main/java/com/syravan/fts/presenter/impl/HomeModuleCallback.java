package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.HomeModuleResponse;
import com.syravan.fts.view.HomeView;

/** 首页模块接口的回调包装类。 */
public final class HomeModuleCallback implements BizCallback<HomeModuleResponse> {

  public final MinePresenterImpl presenter;

  public HomeModuleCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onModuleSuccess. presenter.view must be a HomeView or every cast throws.
   */
  @Override
  public void success(HomeModuleResponse homeModuleResponse) {
    CommonUtils.logChunked(presenter.tag, "module:" + JSON.toJSONString(homeModuleResponse));
    if (homeModuleResponse == null) {
      ((HomeView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(homeModuleResponse.getStatusCode())) {
      ((HomeView) presenter.view).onServerFail(null);
      return;
    }
    ((HomeView) presenter.view)
        .onModuleSuccess(
            homeModuleResponse, homeModuleResponse.data);
  }

  @Override
  public void fail(String msg) {
    ((HomeView) presenter.view).onRequestFail(msg);
  }
}
