/*
 * Builds a page request from the page number and size, logs it as JSON, and posts it to
 * /theater/index. The OkHttp callback then turns a failed call into bizCallback.fail with the
 * exception's message, and a received response into bizCallback.success with the parsed
 * TheaterResponse.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.TheaterModel;
import com.syravan.fts.request.PageRequest;
import com.syravan.fts.response.TheaterResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Calls the /theater endpoint. Like the /mine list calls, it logs its request, posts it, and
 * reports only through bizCallback.
 */
public class TheaterModelImpl implements TheaterModel {
  private String TAG = "TheaterModelImpl";

  @Override
  public void index(Long currentPage, Long pageSize, BizCallback<TheaterResponse> bizCallback) {
    PageRequest request = new PageRequest();
    // Both values are boxed Longs copied as they are given, nulls included; any paging limits are
    // left to the server.
    request.setCurrentPage(currentPage);
    request.setPageSize(pageSize);
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/theater/index", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Only an IOException from the call reaches fail, and its message may be null.
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, TheaterResponse.class));
      }
    });
  }
}
