/*
 * Sends the result of either a captcha request or a logout request to the LoginView held by a
 * MinePresenterImpl. The response is logged as JSON under the presenter's tag before any check.
 * The mode given at construction decides which request an instance stands for.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.view.LoginView;

/** 验证码（mode 为 0）与退出登录接口的回调包装类。 */
public final class CaptchaLogoutCallback implements BizCallback<BaseResponse> {

  /**
   * 0 means captcha, and any other value, negatives included, is treated as logout.
   */
  public final int mode;
  /**
   * The view is read from this presenter on every callback, so whichever view it holds when the
   * response arrives gets the result.
   */
  public final MinePresenterImpl presenter;

  public CaptchaLogoutCallback(MinePresenterImpl presenter, int mode) {
    this.mode = mode;
    this.presenter = presenter;
  }

  /**
   * Both paths run the same checks in the same order: null first, then status code. Only the log
   * prefix and the success method differ. presenter.view must be a LoginView.
   */
  @Override
  public void success(BaseResponse res) {
    switch (mode) {
      case 0:
        CommonUtils.logChunked(presenter.tag, "captcha:" + JSON.toJSONString(res));
        if (res == null) {
          ((LoginView) presenter.view).onRequestFail(null);
          return;
        }
        // equals is called on the success id, so a null status code goes to onServerFail instead
        // of throwing.
        if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(res.getStatusCode())) {
          ((LoginView) presenter.view).onServerFail(null);
          return;
        }
        ((LoginView) presenter.view).onCaptchaSuccess(res);
        return;
      default:
        CommonUtils.logChunked(presenter.tag, "logout:" + JSON.toJSONString(res));
        if (res == null) {
          ((LoginView) presenter.view).onRequestFail(null);
          return;
        }
        if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(res.getStatusCode())) {
          ((LoginView) presenter.view).onServerFail(null);
          return;
        }
        ((LoginView) presenter.view).onLogoutSuccess(res);
        return;
    }
  }

  @Override
  public void fail(String msg) {
    // Transport failures are reported the same way in both modes, with the message passed through
    // unchanged.
    switch (mode) {
      case 0:
        ((LoginView) presenter.view).onRequestFail(msg);
        return;
      default:
        ((LoginView) presenter.view).onRequestFail(msg);
        return;
    }
  }
}
