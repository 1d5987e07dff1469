/*
 * Sends per-drama actions to the /drama endpoints. collect, like and play take a
 * DramaActionRequest from the caller, report and videoNumber take their own request types, and
 * recommend builds an empty BaseRequest. Every method follows the same path: log the request as
 * JSON under TAG, post it through HttpRequestHelper, then hand the reply to the caller's
 * BizCallback. collect and like both yield a plain BaseResponse, while the others parse into their
 * own response classes. TAG is the only field, so calls do not depend on one another.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.DramaModel;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.DramaVideoNumberRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DramaModelImpl implements DramaModel {
  /**
   * Tag used for every request this class logs; it is the class's only field.
   */
  private String TAG = "DramaModelImpl";

  @Override
  public void collect(DramaActionRequest request, BizCallback<BaseResponse> bizCallback) {
    // The caller's request is logged and sent as is, and this method fills in nothing.
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/drama/collect", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Any HTTP response, whatever its status, is handed to success. If ReplyParser.parse throws, success is
        // skipped and fail is not called either.
        bizCallback.success(ReplyParser.parse(response, BaseResponse.class));
      }
    });
  }

  @Override
  public void like(DramaActionRequest request, BizCallback<BaseResponse> bizCallback) {
    // Uses the same request and response types as collect; only the path differs, so the URL alone
    // tells the two actions apart.
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/drama/like", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, BaseResponse.class));
      }
    });
  }
  @Override
  public void play(DramaActionRequest request, BizCallback<DramaPlayResponse> bizCallback) {
    // play shares DramaActionRequest with collect and like, but parses the reply into
    // DramaPlayResponse.
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/drama/play", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, DramaPlayResponse.class));
      }
    });
  }

  @Override
  public void recommend(BizCallback<DramaRecommendResponse> bizCallback) {
    // There is no caller input, so an empty BaseRequest is enough for /drama/recommend.
    BaseRequest request = new BaseRequest();
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/drama/recommend", request, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // As in the other methods, only the exception message reaches the caller, and it can be
        // null.
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, DramaRecommendResponse.class));
      }
    });
  }

  @Override
  public void report(DramaReportRequest request, BizCallback<DramaReportResponse> bizCallback) {
    // Takes a DramaReportRequest rather than a DramaActionRequest and expects a
    // DramaReportResponse back.
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/drama/report", request, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, DramaReportResponse.class));
      }
    });
  }

  @Override
  public void videoNumber(DramaVideoNumberRequest request, BizCallback<DramaVideoNumberResponse> bizCallback) {
    // The DramaVideoNumberRequest is logged and sent unchanged, and the reply is parsed into
    // DramaVideoNumberResponse.
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/drama/videoNumber", request, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // As everywhere in this class, a reply with an error status still reaches success.
        bizCallback.success(ReplyParser.parse(response, DramaVideoNumberResponse.class));
      }
    });
  }
}
