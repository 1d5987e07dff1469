package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.view.LoginView;

/** 验证码登录接口的回调包装类。 */
public final class LoginByCaptchaCallback implements BizCallback {

  public final MinePresenterImpl p;

  public LoginByCaptchaCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onLoginSuccess. p.view must be a LoginView.
   */
  @Override
  public void success(BaseResponse res) {
    // A null res survives the cast and is handled below.
    LoginResponse loginResponse = (LoginResponse) res;
    CommonUtils.logChunked(p.tag, "loginByCaptcha:" + JSON.toJSONString(loginResponse));
    if (loginResponse == null) {
      ((LoginView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(loginResponse.getStatusCode())) {
      ((LoginView) p.view).onServerFail(loginResponse.getStatusMessage());
      return;
    }
    ((LoginView) p.view)
        .onLoginSuccess(
            loginResponse, loginResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((LoginView) p.view).onRequestFail(msg);
  }
}
