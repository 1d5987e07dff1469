/*
 * Adapts the generic ApiCallback to the PasswordCallback held by a TeenagerModePresenter. Mode 0
 * delivers results as a set-password outcome, and any other mode delivers them as a check-password
 * outcome. Failures go to onFailure in either mode. When the holder's callback is null, every
 * event is dropped without error.
 */
package com.syravan.fts.presenter.impl;

import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.response.ApiException;

import java.util.Map;

public final class PasswordApiCallback implements ApiCallback {

  /**
   * 0 selects the set-password method, and every other value routes to the check-password method.
   */
  public final int mode;
  public final TeenagerModePresenter holder;

  public PasswordApiCallback(TeenagerModePresenter holder, int mode) {
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public void onSuccess(Object data, int code, Map map) {
    JSONResult result;
    switch (mode) {
      case 0:
        // data must be a JSONResult, or the cast throws ClassCastException before any callback is
        // reached.
        result = (JSONResult) data;
        switch (mode) {
          case 0:
            if (holder.callback != null) {
              holder.callback.OnSetPwdsuccess(result);
            }
            break;
          default:
            if (holder.callback != null) {
              holder.callback.OnCheckPwdSuccess(result);
            }
            break;
        }
        return;
      default:
        result = (JSONResult) data;
        switch (mode) {
          case 0:
            if (holder.callback != null) {
              holder.callback.OnSetPwdsuccess(result);
            }
            break;
          default:
            if (holder.callback != null) {
              holder.callback.OnCheckPwdSuccess(result);
            }
            break;
        }
        return;
    }
  }

  @Override
  public void onFailure(ApiException api) {
    // Both branches forward the exception unchanged, so the failure path does not depend on mode.
    switch (mode) {
      case 0:
        if (holder.callback != null) {
          holder.callback.onFailure(api);
        }
        break;
      default:
        if (holder.callback != null) {
          holder.callback.onFailure(api);
        }
        break;
    }
  }
}
