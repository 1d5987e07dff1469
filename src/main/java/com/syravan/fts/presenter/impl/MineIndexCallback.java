/*
 * Forwards the mine page's first-screen response to the MineView held by a MinePresenterImpl after
 * logging it as JSON. The response is then classed as a transport failure, a server rejection or a
 * success.
 */
package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.view.MineView;

/** 我的页首屏接口的回调包装类。 */
public final class MineIndexCallback implements BizCallback<MineIndexResponse> {

  /**
   * The view is fetched from this presenter at callback time, so the presenter's view must already
   * be a MineView by then.
   */
  public final MinePresenterImpl presenter;

  public MineIndexCallback(MinePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onIndexSuccess. presenter.view must be a MineView.
   */
  @Override
  public void success(MineIndexResponse mineIndexResponse) {
    CommonUtils.logChunked(presenter.tag, "index:" + JSON.toJSONString(mineIndexResponse));
    if (mineIndexResponse == null) {
      ((MineView) presenter.view).onRequestFail(null);
      return;
    }
    // A null status code compares unequal to the success id and is reported as a server failure.
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(mineIndexResponse.getStatusCode())) {
      ((MineView) presenter.view).onServerFail(null);
      return;
    }
    ((MineView) presenter.view)
        .onIndexSuccess(
            mineIndexResponse, mineIndexResponse.getData());
  }

  @Override
  public void fail(String msg) {
    ((MineView) presenter.view).onRequestFail(msg);
  }
}
