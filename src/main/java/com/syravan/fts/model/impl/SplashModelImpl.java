/*
 * Makes the startup call: startup builds a StartupRequest with no fields set here, logs it as
 * JSON, posts it to /api/start through HttpRequestHelper and reports the outcome through the
 * caller's BizCallback.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.SplashModel;
import com.syravan.fts.presenter.SplashPresenter;
import com.syravan.fts.request.StartupRequest;
import com.syravan.fts.response.StartupResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SplashModelImpl implements SplashModel {
    /**
     * Tag for the logged startup request.
     */
    private String TAG = "SplashModelImpl";
    private SplashPresenter splashPresenter;

    public SplashModelImpl(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override
    public void startup(BizCallback<StartupResponse> bizCallback) {
        // Nothing is set on the request here, so its JSON holds only the values StartupRequest
        // starts with.
        StartupRequest request = new StartupRequest();
        CommonUtils.logChunked(TAG, JSON.toJSONString(request));
        HttpRequestHelper.postRequest("/api/start", request, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A transport failure gives the caller only the exception message, which may be
                // null.
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Any HTTP response goes to success, whatever its status. If ReplyParser.parse throws, no
                // callback runs.
                bizCallback.success(ReplyParser.parse(response, StartupResponse.class));
            }
        });
    }
}
