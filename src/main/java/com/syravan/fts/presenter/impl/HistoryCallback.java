/*
 * Turns the reply of the complaint history request into one of three ComplaintHistoryView
 * outcomes: request failure, server failure or success with the page's data. The model calls
 * success or fail once per request. Because presenter.view and presenter.tag are read at reply
 * time, any change to those fields after the request was sent is followed.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.view.ComplaintHistoryView;

/** 投诉记录接口的回调包装类。 */
public final class HistoryCallback implements BizCallback<ComplaintHistoryResponse> {

  public final MinePresenterImpl presenter;

  public HistoryCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onHistorySuccess. presenter.view must be a ComplaintHistoryView.
   */
  @Override
  public void success(ComplaintHistoryResponse historyResponse) {
    // The tag is the view's simple class name, so the log line shows which screen asked.
    CommonUtils.logChunked(presenter.tag, "history:" + JSON.toJSONString(historyResponse));
    if (historyResponse == null) {
      ((ComplaintHistoryView) presenter.view).onRequestFail(null);
      return;
    }
    // The status is checked before getData, so the data of a failed reply is never passed on. A
    // null statusCode also counts as a failure.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(historyResponse.getStatusCode())) {
      ((ComplaintHistoryView) presenter.view).onServerFail(null);
      return;
    }
    ((ComplaintHistoryView) presenter.view)
        .onHistorySuccess(historyResponse, historyResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((ComplaintHistoryView) presenter.view).onRequestFail(msg);
  }
}
