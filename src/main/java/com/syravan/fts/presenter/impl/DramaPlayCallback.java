/*
 * Routes the reply of the drama play request to the presenter's view: the model calls either
 * success with the parsed reply or fail with a message, and each branch ends in exactly one view
 * call. The presenter is held rather than its view, so the view and log tag are read only when the
 * reply arrives, and the view must be a DramaPlayView by then.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.view.DramaPlayView;

/** 短剧播放接口的回调包装类。 */
public final class DramaPlayCallback implements BizCallback<DramaPlayResponse> {

  public final MinePresenterImpl presenter;

  public DramaPlayCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onPlaySuccess.
   */
  @Override
  public void success(DramaPlayResponse dramaPlayResponse) {
    // Logging comes before any check, so failed and empty replies are recorded too.
    CommonUtils.logChunked(presenter.tag, "play:" + JSON.toJSONString(dramaPlayResponse));
    if (dramaPlayResponse == null) {
      ((DramaPlayView) presenter.view).onRequestFail(null);
      return;
    }
    // A null statusCode also fails this equals test and is treated as a server failure.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(dramaPlayResponse.getStatusCode())) {
      ((DramaPlayView) presenter.view).onServerFail(null);
      return;
    }
    ((DramaPlayView) presenter.view).onPlaySuccess(dramaPlayResponse, dramaPlayResponse.data);
  }

  @Override
  public void fail(String msg) {
    ((DramaPlayView) presenter.view).onRequestFail(msg);
  }
}
