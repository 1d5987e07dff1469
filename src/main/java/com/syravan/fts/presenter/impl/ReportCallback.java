/*
 * Hands the drama-report response to the presenter's base view after logging it as JSON.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.view.DramaReportView;

/** 剧反馈接口的回调包装类。 */
public final class ReportCallback implements BizCallback<DramaReportResponse> {

  public final MinePresenterImpl presenter;

  public ReportCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void success(DramaReportResponse dramaReportResponse) {
    CommonUtils.logChunked(presenter.tag, "report:" + JSON.toJSONString(dramaReportResponse));
    if (dramaReportResponse == null) {
      // This path and the server-failure path call baseView() without a cast, so only the success
      // path needs the view to be a DramaReportView.
      presenter.baseView().onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(dramaReportResponse.getStatusCode())) {
      presenter.baseView().onServerFail(null);
      return;
    }
    ((DramaReportView) presenter.baseView())
        .onReportSuccess(
            dramaReportResponse, dramaReportResponse.getData());
  }

  @Override
  public void fail(String msg) {
    // Transport failures also skip the cast and go to the base view.
    presenter.baseView().onRequestFail(msg);
  }
}
