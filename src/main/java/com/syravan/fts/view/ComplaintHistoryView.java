package com.syravan.fts.view;

import com.syravan.fts.response.ComplaintHistoryResponse;

/**
 * A page of the complaint history.
 */
public interface ComplaintHistoryView extends BaseView {

    void onHistorySuccess(ComplaintHistoryResponse response, ComplaintHistoryResponse.Data data);
}
