package com.syravan.fts.view;

import com.syravan.fts.response.LikeListResponse;

/**
 * A page of the like list.
 */
public interface LikeListView extends BaseView {

    void onLikeListSuccess(LikeListResponse response, LikeListResponse.Data data);
}
