/*
 * Handles recharge calls: index fetches /charge/index with an empty BaseRequest, and order posts
 * three chosen ids to /charge/order. Each method logs its request as JSON under TAG, posts it
 * through HttpRequestHelper, and reports through the caller's BizCallback. A transport failure
 * reaches fail with the IOException message; otherwise success gets the result of
 * ReplyParser.parse. The class keeps no per-call state, so the two methods can be called in any
 * order.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.ChargeModel;
import com.syravan.fts.presenter.ApiPresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.ChargeOrderRequest;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChargeModelImpl implements ChargeModel {
  private String TAG = "ChargeModelImpl";
  private ApiPresenter presenter;
  
  public ChargeModelImpl(ApiPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void index(BizCallback<ChargeIndexResponse> bizCallback) {
    // A bare BaseRequest is sent because this call takes no parameters from the caller.
    BaseRequest request = new BaseRequest();
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/charge/index", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The message of an IOException can be null, so fail may receive null.
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, ChargeIndexResponse.class));
      }
    });
  }
  @Override
  public void order(Long moneyTemplateId, Long moneyId, Long payId, BizCallback<ChargeOrderResponse> bizCallback) {
    // The three ids are copied into the request without checks, so a null argument is passed on as
    // null.
    ChargeOrderRequest request = new ChargeOrderRequest();
    request.setMoneyTemplateId(moneyTemplateId);
    request.setMoneyId(moneyId);
    request.setPayId(payId);
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/charge/order", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Non-2xx responses also go to success; fail is reached only through onFailure. An
        // exception from ReplyParser.parse means neither callback runs.
        bizCallback.success(ReplyParser.parse(response, ChargeOrderResponse.class));
      }
    });
  }
}
