// Stand-in for Alibaba OSS (not served): a failure on the client side (file, network).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(Throwable cause) {
        super(cause);
    }
}
