// Stand-in for Alibaba OSS (not served): upload the content at a uri as bucket/objectKey.
package com.alibaba.sdk.android.oss.model;

import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

/**
 * Carries bucket, object key, content uri and progress callback for an upload.
 */
public class PutObjectRequest extends OSSRequest {

    public final String bucketName;
    public final String objectKey;
    public final Uri uploadUri;
    public OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, Uri uploadUri) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadUri = uploadUri;
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
