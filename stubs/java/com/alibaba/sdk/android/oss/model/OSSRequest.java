// Stand-in for Alibaba OSS (not served).
package com.alibaba.sdk.android.oss.model;

/**
 * Only YES enables CRC64 checking.
 */
public class OSSRequest {

    public enum CRC64Config {
        NULL, YES, NO
    }

    CRC64Config crc64 = CRC64Config.NULL;

    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }

    public boolean crc64Enabled() {
        return crc64 == CRC64Config.YES;
    }
}
