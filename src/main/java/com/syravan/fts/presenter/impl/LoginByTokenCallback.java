/*
 * Reports the outcome of a token login to the LoginView held by a MinePresenterImpl, logging the
 * response as JSON first.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.view.LoginView;

/** Token 登录接口的回调包装类。 */
public final class LoginByTokenCallback implements BizCallback<LoginResponse> {

  public final MinePresenterImpl presenter;

  public LoginByTokenCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, and a non-success status goes to onServerFail with a
   * null message. Success reaches the same onLoginSuccess as the captcha login, so this call alone
   * does not tell the view which login produced it.
   */
  @Override
  public void success(LoginResponse loginResponse) {
    CommonUtils.logChunked(presenter.tag, "loginByToken:" + JSON.toJSONString(loginResponse));
    if (loginResponse == null) {
      ((LoginView) presenter.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(loginResponse.getStatusCode())) {
      ((LoginView) presenter.view).onServerFail(null);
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
