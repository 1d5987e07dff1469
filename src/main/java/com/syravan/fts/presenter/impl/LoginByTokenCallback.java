package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.view.LoginView;

/** Token 登录接口的回调包装类。 */
public final class LoginByTokenCallback implements BizCallback {

  public final MinePresenterImpl p;

  public LoginByTokenCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * Token login ends in the same onLoginSuccess as captcha login, so the view cannot tell from
   * that call which login produced it.
   */
  @Override
  public void success(BaseResponse res) {
    // A null res survives the cast and is handled below.
    LoginResponse loginResponse = (LoginResponse) res;
    CommonUtils.logChunked(p.tag, "loginByToken:" + JSON.toJSONString(loginResponse));
    if (loginResponse == null) {
      ((LoginView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(loginResponse.getStatusCode())) {
      ((LoginView) p.view).onServerFail(null);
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
