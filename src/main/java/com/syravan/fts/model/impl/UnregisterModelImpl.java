package com.syravan.fts.model.impl;

import com.syravan.fts.api.API;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Token;
import com.syravan.fts.request.BaseRequest;

/**
 * Unregisters the account (/account/logoff); the reply carries the device's new token.
 */
public class UnregisterModelImpl {

    public void unregisterAccount(BaseRequest request, ApiCallback<JSONResult<Token>> callback) {
        API.get().unregister(request, callback);
    }
}
