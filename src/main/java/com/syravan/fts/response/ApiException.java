package com.syravan.fts.response;

/**
 * A failed API call: the transport error, the HTTP status or the parse error that ended it.
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
