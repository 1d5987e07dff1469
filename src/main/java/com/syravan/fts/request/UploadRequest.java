package com.syravan.fts.request;

/**
 * Asks /api/uploadToken for an upload token of one picked image; the reply echoes fileUri.
 */
public class UploadRequest extends BaseRequest {

    private String fileUri;

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }
}
