/*
 * Holds the teenager-mode model and the PasswordCallback that PasswordApiCallback forwards results
 * to; a null callback is accepted.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.model.impl.TeenagerModeImpl;

/** 持有青少年模式模型与密码回调。 */
public final class TeenagerModePresenter {
  public final TeenagerModeImpl model;
  public final PasswordCallback callback;

  public TeenagerModePresenter(TeenagerModeImpl model, PasswordCallback callback) {
    this.model = model;
    this.callback = callback;
  }
}
