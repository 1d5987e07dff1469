/*
 * Handles the startup response for the splash presenter. It logs only the status code and reports
 * null or rejected responses to the presenter's view. On success it stores the returned token
 * before notifying the view.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.StartupResponse;

/** 启动接口的回调包装类，成功时保存返回的 Token。 */
public final class StartupCallback implements BizCallback<StartupResponse> {

  public final SplashPresenterImpl presenter;

  public StartupCallback(SplashPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void success(StartupResponse response) {
    // 响应中带有 Token，只记录状态码
    CommonUtils.logChunked(
        "SplashPresenterImpl", "startup:" + (response == null ? null : response.getStatusCode()));
    if (response == null) {
      presenter.view.onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(response.getStatusCode())) {
      presenter.view.onServerFail(null);
      return;
    }
    // The token is saved before onStartupSuccess, so the view already finds it stored. getData()
    // must be non-null here, or this line throws before the view is told.
    CommonUtils.saveRequestValue("TOKEN", response.getData().getToken());
    presenter.view.onStartupSuccess(response, response.getData());
  }

  @Override
  public void fail(String msg) {
    presenter.view.onRequestFail(msg);
  }
}
