package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.DramaReportResponse;

/**
 * A screen that reports the episodes played (/drama/report).
 */
public interface DramaReportView extends BaseView {

    void onReportSuccess(BaseResponse response, DramaReportResponse.Data data);
}
