package com.syravan.fts.callback;

import com.syravan.fts.response.BaseResponse;

/**
 * Result of a model call: success with the parsed reply (null when the body could not be read),
 * or fail with the transport error's message.
 */
public interface BizCallback<T extends BaseResponse> {

    void success(T response);

    void fail(String message);
}
