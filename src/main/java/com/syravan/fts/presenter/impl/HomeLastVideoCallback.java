package com.syravan.fts.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.enums.ResponseStatusCodeEnum;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.view.HomeView;

/** 历史视频接口的回调包装类。 */
public final class HomeLastVideoCallback implements BizCallback {

  public final MinePresenterImpl p;

  public HomeLastVideoCallback(MinePresenterImpl presenter) {
    this.p = presenter;
  }

  /**
   * A null response goes to onRequestFail, a non-success status to onServerFail, and only success
   * reaches onLastVideoSuccess. p.view must be a HomeView or each cast throws.
   */
  @Override
  public void success(BaseResponse res) {
    // A null res survives the cast and is checked below.
    HomeLastVideoResponse homeLastVideoResponse = (HomeLastVideoResponse) res;
    CommonUtils.logChunked(p.tag, "lastVideo:" + JSON.toJSONString(homeLastVideoResponse));
    if (homeLastVideoResponse == null) {
      ((HomeView) p.view).onRequestFail(null);
      return;
    }
    if (!ResponseStatusCodeEnum.SUCCESS.getId().equals(homeLastVideoResponse.getStatusCode())) {
      ((HomeView) p.view).onServerFail(null);
      return;
    }
    ((HomeView) p.view)
        .onLastVideoSuccess(
            homeLastVideoResponse, homeLastVideoResponse.data);
  }

  @Override
  public void fail(String msg) {
    ((HomeView) p.view).onRequestFail(msg);
  }
}
