package com.syravan.fts.presenter.impl;

import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Token;
import com.syravan.fts.response.ApiException;

/** 数据回调。 */
public interface PasswordCallback {
  /**
   * 设置密码的结果
   *
   * @param result 设置密码的结果
   */
  void OnSetPwdsuccess(JSONResult<Token> result);

  /**
   * 校验密码的结果
   *
   * @param result 校验密码的结果
   */
  void OnCheckPwdSuccess(JSONResult<Token> result);

  /** @param exception 错误信息 */
  void onFailure(ApiException exception);
}
