/*
 * Loads home screen data. index sends a navigator id to /home/index, lastVideo posts an empty
 * request to /home/lastVideo, and module sends a module id together with a category id to
 * /home/module. Each method builds its request, posts it through HttpRequestHelper and passes the
 * reply parsed by ReplyParser to the caller's BizCallback. The class has no fields or constructor
 * and writes no request log, so its traffic never goes through CommonUtils.logChunked.
 */
package com.syravan.fts.model.impl;

import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.HomeModel;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.HomeIndexRequest;
import com.syravan.fts.request.HomeModuleRequest;
import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HomeModelImpl implements HomeModel {
  @Override
  public void index(Long navigatorId, BizCallback<HomeIndexResponse> bizCallback) {
    // navigatorId is copied in unchecked, so a null id stays null in the request.
    HomeIndexRequest request = new HomeIndexRequest();
    request.setNavigatorId(navigatorId);
    HttpRequestHelper.postRequest("/home/index", request, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Every HTTP response goes to success, whatever its status code. If ReplyParser.parse throws, no
        // callback runs.
        bizCallback.success(ReplyParser.parse(response, HomeIndexResponse.class));
      }
    });
  }

  @Override
  public void lastVideo(BizCallback<HomeLastVideoResponse> bizCallback) {
    // A fresh BaseRequest is built inline because this call takes no input.
    HttpRequestHelper.postRequest("/home/lastVideo", new BaseRequest(), new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, HomeLastVideoResponse.class));
      }
    });
  }

  @Override
  public void module(Long moduleId, Long categoryId, BizCallback<HomeModuleResponse> bizCallback) {
    // Both ids go into one HomeModuleRequest, and neither is validated here.
    HomeModuleRequest request = new HomeModuleRequest();
    request.setModuleId(moduleId);
    request.setCategoryId(categoryId);
    HttpRequestHelper.postRequest("/home/module", request, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // fail gets the IOException message, which may be null.
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, HomeModuleResponse.class));
      }
    });
  }
}
