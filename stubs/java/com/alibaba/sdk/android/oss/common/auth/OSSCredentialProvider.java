// Stand-in for Alibaba OSS (not served).
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
