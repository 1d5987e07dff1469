package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.view.ComplaintHistoryView;

/** 投诉记录接口的回调包装类。 */
public final class HistoryCallback implements BizCallback {

  public final MinePresenterImpl p;

  public HistoryCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onHistorySuccess. p.view must be a ComplaintHistoryView.
   */
  @Override
  public void success(BaseResponse res) {
    ComplaintHistoryResponse historyResponse = (ComplaintHistoryResponse) res;
    CommonUtils.logChunked(p.tag, "history:" + JSON.toJSONString(historyResponse));
    if (historyResponse == null) {
      ((ComplaintHistoryView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(historyResponse.getStatusCode())) {
      ((ComplaintHistoryView) p.view).onServerFail(null);
      return;
    }
    ((ComplaintHistoryView) p.view)
        .onHistorySuccess(historyResponse, historyResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((ComplaintHistoryView) p.view).onRequestFail(msg);
  }
}
