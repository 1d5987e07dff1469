package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.view.DramaReportView;

/** 剧反馈接口的回调包装类。 */
public final class ReportCallback implements BizCallback {

  public final MinePresenterImpl p;

  public ReportCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  @Override
  public void success(BaseResponse res) {
    // A null res casts to null and is handled below; any other response type makes the cast throw.
    DramaReportResponse dramaReportResponse = (DramaReportResponse) res;
    // The response is logged before the null check, so a null response is logged as well.
    CommonUtils.logChunked(p.tag, "report:" + JSON.toJSONString(dramaReportResponse));
    if (dramaReportResponse == null) {
      p.baseView().onRequestFail(null);
      return;
    }
    // Any code other than the success id goes to onServerFail, and onReportSuccess is not called.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(dramaReportResponse.getStatusCode())) {
      p.baseView().onServerFail(null);
      return;
    }
    ((DramaReportView) p.baseView())
        .onReportSuccess(
            dramaReportResponse, dramaReportResponse.getData());
  }

  @Override
  public void fail(String msg) {
    p.baseView().onRequestFail(msg);
  }
}
