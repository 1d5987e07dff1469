package com.syravan.fts.model.impl;

import com.syravan.fts.api.API;
import com.syravan.fts.model.Token;
import com.syravan.fts.request.TeenagerModeRequest;
import com.syravan.fts.response.ApiResponse;

/**
 * The teenager-mode password calls. The reply, a JSONResult, reaches the ApiResponse's callback on
 * the main thread: SUCCESS, or PARAM_FAIL for a wrong password.
 */
public class TeenagerModeImpl {

    /** Sets the password, which turns teenager mode on for this user. */
    public void setPwd(TeenagerModeRequest request, ApiResponse<Token> apiResponse) {
        API.post("/teenager/setPwd", request, apiResponse);
    }

    /** Checks the password before teenager mode is turned off. */
    public void checkPwd(TeenagerModeRequest request, ApiResponse<Token> apiResponse) {
        API.post("/teenager/checkPwd", request, apiResponse);
    }
}
