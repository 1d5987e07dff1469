package com.syravan.fts.presenter.impl;

import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.Token;
import com.syravan.fts.response.ApiException;

/**
 * The unregister screen: /account/logoff answered or failed.
 */
public interface UnregisterView {

    void OnUnregisterSuccess(JSONResult<Token> result);

    void OnUnregisterFailed(ApiException exception);
}
