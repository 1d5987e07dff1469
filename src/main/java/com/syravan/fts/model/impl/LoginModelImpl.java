/*
 * Makes the account calls. captcha posts a phone number to /api/captcha; loginByCaptcha and
 * loginByToken both post to /account/login and differ by the type set from LoginRequest.TypeEnum;
 * logout posts an empty BaseRequest. Each method logs its request as JSON, posts it through
 * HttpRequestHelper and routes the reply to the caller's BizCallback. The two login methods log
 * through a SimplePropertyPreFilter so that their captcha or token is left out of the log, while
 * the request that is actually sent keeps it. The class enforces no call order, so any sequence
 * such as captcha before loginByCaptcha is left to the caller.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.LoginModel;
import com.syravan.fts.presenter.LoginPresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.LoginRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.LoginResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginModelImpl implements LoginModel {
    /**
     * Log tag for the request JSON written by every method.
     */
    private String TAG = "LoginModelImpl";
    private LoginPresenter presenter;

    public LoginModelImpl(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void captcha(String phone, BizCallback<BaseResponse> bizCallback) {
        // Only the phone is set, so type and the other fields keep LoginRequest's defaults, and
        // the phone appears in the log in full.
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        CommonUtils.logChunked(TAG, JSON.toJSONString(request));
        HttpRequestHelper.postRequest("/api/captcha", request, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                bizCallback.success(ReplyParser.parse(response, BaseResponse.class));
            }
        });
    }

    @Override
    public void loginByCaptcha(String phone, String captcha, BizCallback<LoginResponse> bizCallback) {
        LoginRequest request = new LoginRequest();
        // The CAPTCHA type id is the only thing that tells this request apart from loginByToken's
        // request on the same path.
        request.setType(LoginRequest.TypeEnum.CAPTCHA.getId());
        request.setPhone(phone);
        request.setCaptcha(captcha);
        // keep the captcha out of the log
        SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
        // Excludes match the JSON property name, so renaming the captcha property in LoginRequest
        // would let its value back into the log.
        logFilter.getExcludes().add("captcha");
        CommonUtils.logChunked(TAG, JSON.toJSONString(request, logFilter));
        HttpRequestHelper.postRequest("/account/login", request, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                bizCallback.success(ReplyParser.parse(response, LoginResponse.class));
            }
        });
    }

    @Override
    public void loginByToken(String token, BizCallback<LoginResponse> bizCallback) {
        LoginRequest request = new LoginRequest();
        // The FLASH type id marks this as the token login on the shared /account/login path, and
        // no phone is set.
        request.setType(LoginRequest.TypeEnum.FLASH.getId());
        request.setToken(token);
        // keep the login token out of the log
        SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
        logFilter.getExcludes().add("token");
        // The filter shapes only this logged string; postRequest below still receives the full
        // request, token included.
        CommonUtils.logChunked(TAG, JSON.toJSONString(request, logFilter));
        HttpRequestHelper.postRequest("/account/login", request, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                bizCallback.success(ReplyParser.parse(response, LoginResponse.class));
            }
        });
    }

    @Override
    public void logout(BizCallback<BaseResponse> bizCallback) {
        BaseRequest request = new BaseRequest();
        CommonUtils.logChunked(TAG, JSON.toJSONString(request));
        HttpRequestHelper.postRequest("/account/logout", request, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                bizCallback.success(ReplyParser.parse(response, BaseResponse.class));
            }
        });
    }
}
