package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintIndexResponse;

/**
 * The complaint form: its types, and the complaint saved.
 */
public interface ComplaintIndexView extends BaseView {

    void onIndexSuccess(ComplaintIndexResponse response, ComplaintIndexResponse.Data data);

    void onSaveSuccess(BaseResponse response);
}
