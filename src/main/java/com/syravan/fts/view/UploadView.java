package com.syravan.fts.view;

import com.syravan.fts.response.UploadResponse;

/**
 * An upload token for an image to upload.
 */
public interface UploadView extends BaseView {

    void onUploadToken(UploadResponse response, UploadResponse.Data data);
}
