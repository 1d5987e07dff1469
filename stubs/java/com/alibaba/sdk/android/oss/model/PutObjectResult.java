// Stand-in for Alibaba OSS (not served): the stored object's ETag and CRC64.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {

    public final String eTag;
    public final Long serverCRC;

    public PutObjectResult(String eTag, Long serverCRC) {
        this.eTag = eTag;
        this.serverCRC = serverCRC;
    }
}
