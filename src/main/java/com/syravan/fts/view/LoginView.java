/*
 * Callbacks for login, captcha and logout. Only login also passes parsed Data, and failures come
 * through BaseView.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;

/**
 * Login, captcha and logout results.
 */
public interface LoginView extends BaseView {

    void onLoginSuccess(BaseResponse response, LoginResponse.Data data);

    void onLogoutSuccess(BaseResponse response);

    void onCaptchaSuccess(BaseResponse response);
}
