/*
 * Generic envelope that pairs a status code and message with a typed data payload.
 */
package com.syravan.fts.model;

import java.util.List;

public class JSONResult<T> {

    public int statusCode;
    public String statusMessage;
    public T data;
    public List debug;

}
