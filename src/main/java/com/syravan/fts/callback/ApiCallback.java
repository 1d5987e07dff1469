package com.syravan.fts.callback;

import com.syravan.fts.response.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Result of an API call made through ApiResponse, delivered on the UI thread.
 */
public interface ApiCallback<T> {

    void onSuccess(T result, int statusCode, Map<String, List<String>> headers);

    void onFailure(ApiException e);
}
