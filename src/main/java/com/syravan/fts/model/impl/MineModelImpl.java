/*
 * Serves the user's own pages under /mine: paged lists of complaints, likes, orders and reviews,
 * the mine and complaint index data, and saving a complaint. The four paged methods build the same
 * PageRequest from currentPage and pageSize; index and complaintIndex send an empty BaseRequest;
 * complaintSave sends the caller's request unchanged. Every method logs its request JSON under
 * TAG, posts it through HttpRequestHelper and reports through the caller's BizCallback: fail for
 * transport errors, success with the parsed reply otherwise. The class keeps no per-call state, so
 * pages can be requested in any order.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.MineModel;
import com.syravan.fts.presenter.ApiPresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.request.PageRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.response.ReviewListResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MineModelImpl implements MineModel {
  /**
   * Tag for every request this class logs.
   */
  private String TAG = "MineModelImpl";
  private ApiPresenter presenter;

  public MineModelImpl(ApiPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void complaintHistory(Long currentPage, Long pageSize, BizCallback<ComplaintHistoryResponse> bizCallback) {
    // No bounds or defaults are applied here, so a null or zero value for either paging field is
    // sent as is.
    PageRequest request = new PageRequest();
    request.setCurrentPage(currentPage);
    request.setPageSize(pageSize);
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/complaintHistory", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Only the IOException message is forwarded, and it may be null.
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Every HTTP response, error status codes included, goes to success. If ReplyParser.parse throws,
        // neither callback is called.
        bizCallback.success(ReplyParser.parse(response, ComplaintHistoryResponse.class));
      }
    });
  }

  @Override
  public void complaintIndex(BizCallback<ComplaintIndexResponse> bizCallback) {
    // This call needs nothing beyond an empty BaseRequest.
    BaseRequest request = new BaseRequest();
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/complaintIndex", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, ComplaintIndexResponse.class));
      }
    });
  }

  @Override
  public void complaintSave(ComplaintSaveRequest request, BizCallback<BaseResponse> bizCallback) {
    // The complaint request is built by the caller; this method only logs it and posts it.
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/complaintSave", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // The save result is parsed as a plain BaseResponse, like the collect and like calls in
        // the drama model.
        bizCallback.success(ReplyParser.parse(response, BaseResponse.class));
      }
    });
  }

  @Override
  public void index(BizCallback<MineIndexResponse> bizCallback) {
    // The mine index data needs only an empty BaseRequest.
    BaseRequest request = new BaseRequest();
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/index", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        bizCallback.success(ReplyParser.parse(response, MineIndexResponse.class));
      }
    });
  }

  @Override
  public void likeList(Long currentPage, Long pageSize, BizCallback<LikeListResponse> bizCallback) {
    // Builds the same paging request as complaintHistory, with both values passed through without
    // bounds or defaults.
    PageRequest request = new PageRequest();
    request.setCurrentPage(currentPage);
    request.setPageSize(pageSize);
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/likeList", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Every reply, whatever its status, is parsed into LikeListResponse.
        bizCallback.success(ReplyParser.parse(response, LikeListResponse.class));
      }
    });
  }

  @Override
  public void orderList(Long currentPage, Long pageSize, BizCallback<OrderListResponse> bizCallback) {
    // Order paging mirrors the other lists, with both values unchecked.
    PageRequest request = new PageRequest();
    request.setCurrentPage(currentPage);
    request.setPageSize(pageSize);
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/orderList", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Order list replies go to success once they are parsed into OrderListResponse.
        bizCallback.success(ReplyParser.parse(response, OrderListResponse.class));
      }
    });
  }

  @Override
  public void reviewList(Long currentPage, Long pageSize, BizCallback<ReviewListResponse> bizCallback) {
    // This method does not advance pages, so a caller loading the next page must increase
    // currentPage itself.
    PageRequest request = new PageRequest();
    request.setCurrentPage(currentPage);
    request.setPageSize(pageSize);
    CommonUtils.logChunked(TAG, JSON.toJSONString(request));
    HttpRequestHelper.postRequest("/mine/reviewList", request, new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        bizCallback.fail(e.getMessage());
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // A reply with an error status still lands in success as a parsed ReviewListResponse.
        bizCallback.success(ReplyParser.parse(response, ReviewListResponse.class));
      }
    });
  }
}
