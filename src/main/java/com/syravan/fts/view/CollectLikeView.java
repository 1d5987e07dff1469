package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;

/**
 * A screen that collects or likes dramas (/drama/collect, /drama/like).
 */
public interface CollectLikeView extends BaseView {

    void onCollectSuccess(BaseResponse response);

    void onLikeSuccess(BaseResponse response);
}
