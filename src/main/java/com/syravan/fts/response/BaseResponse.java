package com.syravan.fts.response;

import java.io.Serializable;

/**
 * Reply envelope of the app's server: statusCode (200 for success) and statusMessage. Each reply
 * class adds its own data.
 */
public class BaseResponse implements Serializable {

    private Integer statusCode;

    private String statusMessage;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
