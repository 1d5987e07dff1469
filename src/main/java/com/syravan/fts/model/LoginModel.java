/*
 * Declares token login, captcha request, captcha login and logout, each answering through a
 * BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;

public interface LoginModel extends BaseModel {

    void loginByToken(String token, BizCallback<LoginResponse> callback);

    /**
     * captcha and logout return only a BaseResponse.
     */
    void captcha(String mobile, BizCallback<BaseResponse> callback);

    void loginByCaptcha(String mobile, String captcha, BizCallback<LoginResponse> callback);

    void logout(BizCallback<BaseResponse> callback);

}
