package com.syravan.fts.view;

import com.syravan.fts.response.ReviewListResponse;

/**
 * A page of the watch history.
 */
public interface ReviewListView extends BaseView {

    void onReviewListSuccess(ReviewListResponse response, ReviewListResponse.Data data);
}
