/*
 * Callback for the recommend feed; failures come through BaseView's two methods instead.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.DramaRecommendResponse;

/**
 * The recommend feed: /drama/recommend answered.
 */
public interface DramaRecommendView extends BaseView {

    void onRecommendSuccess(DramaRecommendResponse response, DramaRecommendResponse.Data data);
}
