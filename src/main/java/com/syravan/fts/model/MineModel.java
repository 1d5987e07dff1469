/*
 * Declares the calls behind the user's own pages: an index, four paged lists that take page and
 * size as boxed Long, and the complaint flow of loading its index and saving a
 * ComplaintSaveRequest. Every call is asynchronous and delivers its response to a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintHistoryResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.response.LikeListResponse;
import com.syravan.fts.response.MineIndexResponse;
import com.syravan.fts.response.OrderListResponse;
import com.syravan.fts.response.ReviewListResponse;

public interface MineModel extends BaseModel {

    void index(BizCallback<MineIndexResponse> callback);

    void likeList(Long page, Long size, BizCallback<LikeListResponse> callback);

    void reviewList(Long page, Long size, BizCallback<ReviewListResponse> callback);

    void orderList(Long page, Long size, BizCallback<OrderListResponse> callback);

    void complaintHistory(Long page, Long size, BizCallback<ComplaintHistoryResponse> callback);

    void complaintIndex(BizCallback<ComplaintIndexResponse> callback);

    /**
     * In an interface, final on parameters does not change the signature, and implementations may
     * leave it off.
     */
    void complaintSave(final ComplaintSaveRequest request, final BizCallback<BaseResponse> callback);

}
