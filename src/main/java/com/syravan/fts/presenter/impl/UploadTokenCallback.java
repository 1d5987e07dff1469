/*
 * Passes the reply of the upload token request to an UploadView, which MinePresenterImpl pairs
 * with the api model. On success, the view gets the reply and its data; otherwise it gets one
 * failure call. View and tag are read from the presenter when the reply comes.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.UploadResponse;
import com.syravan.fts.view.UploadView;

/** 上传凭证接口的回调包装类。 */
public final class UploadTokenCallback implements BizCallback<UploadResponse> {

  public final MinePresenterImpl presenter;

  public UploadTokenCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onUploadToken. presenter.view must be an UploadView.
   */
  @Override
  public void success(UploadResponse uploadResponse) {
    // The log line is prefixed uploadToken so it stands apart from the presenter's other replies
    // under the same tag.
    CommonUtils.logChunked(presenter.tag, "uploadToken:" + JSON.toJSONString(uploadResponse));
    if (uploadResponse == null) {
      ((UploadView) presenter.view).onRequestFail(null);
      return;
    }
    // A null statusCode fails this test too, so only an explicit success status reaches
    // onUploadToken.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(uploadResponse.getStatusCode())) {
      ((UploadView) presenter.view).onServerFail(null);
      return;
    }
    ((UploadView) presenter.view)
        .onUploadToken(uploadResponse, uploadResponse.getData());
  }

  /**
   * No status exists on a transport failure, so only the request-failure path applies.
   */
  @Override
  public void fail(String msg) {
    ((UploadView) presenter.view).onRequestFail(msg);
  }
}
