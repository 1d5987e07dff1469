/*
 * Reports the outcome of a captcha login to the LoginView held by a MinePresenterImpl. The logged
 * response either fails, is rejected by the server, or delivers its login data through
 * onLoginSuccess.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.view.LoginView;

/** 验证码登录接口的回调包装类。 */
public final class LoginByCaptchaCallback implements BizCallback<LoginResponse> {

  /**
   * view is read from this presenter at callback time, not captured here.
   */
  public final MinePresenterImpl presenter;

  public LoginByCaptchaCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onLoginSuccess. presenter.view must be a LoginView.
   */
  @Override
  public void success(LoginResponse loginResponse) {
    CommonUtils.logChunked(presenter.tag, "loginByCaptcha:" + JSON.toJSONString(loginResponse));
    if (loginResponse == null) {
      ((LoginView) presenter.view).onRequestFail(null);
      return;
    }
    // Unlike the token login, a rejection here forwards the response's status message to
    // onServerFail rather than null.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(loginResponse.getStatusCode())) {
      ((LoginView) presenter.view).onServerFail(loginResponse.getStatusMessage());
      return;
    }
    ((LoginView) presenter.view)
        .onLoginSuccess(
            loginResponse, loginResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((LoginView) presenter.view).onRequestFail(msg);
  }
}
