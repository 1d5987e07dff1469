/*
 * Declares one upload call that sends an UploadRequest and delivers the UploadResponse to a
 * BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.request.UploadRequest;
import com.syravan.fts.response.UploadResponse;

public interface ApiModel extends BaseModel {

    void uploadToken(UploadRequest req, BizCallback<UploadResponse> callback);

}
