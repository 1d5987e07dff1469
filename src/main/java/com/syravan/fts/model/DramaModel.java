/*
 * Declares the short-drama calls, each delivering its typed response to a BizCallback instead of
 * returning it. play, like and collect share DramaActionRequest, while videoNumber and report take
 * their own request types and recommend takes no request.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.request.DramaActionRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.request.DramaVideoNumberRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaRecommendResponse;
import com.syravan.fts.response.DramaReportResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;

/**
 * 短剧模型
 */
public interface DramaModel extends BaseModel {

    void play(DramaActionRequest request, BizCallback<DramaPlayResponse> callback);

    void videoNumber(DramaVideoNumberRequest request, BizCallback<DramaVideoNumberResponse> callback);

    /**
     * like and collect report only a BaseResponse, with no payload specific to the call.
     */
    void like(DramaActionRequest request, BizCallback<BaseResponse> callback);

    void collect(DramaActionRequest request, BizCallback<BaseResponse> callback);

    void report(DramaReportRequest request, BizCallback<DramaReportResponse> callback);

    void recommend(BizCallback<DramaRecommendResponse> callback);

}
