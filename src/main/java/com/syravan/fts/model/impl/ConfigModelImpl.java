/*
 * Fetches the about-us content: aboutUs logs an empty BaseRequest as JSON, posts it to
 * /config/aboutUs through HttpRequestHelper, and reports through the caller's BizCallback.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.ConfigModel;
import com.syravan.fts.presenter.ApiPresenter;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.response.AboutUsResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConfigModelImpl implements ConfigModel {
    /**
     * Tag under which the outgoing request JSON is logged.
     */
    private String TAG = "ConfigModelImpl";
    private ApiPresenter presenter;

    public ConfigModelImpl(ApiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void aboutUs(BizCallback<AboutUsResponse> bizCallback) {
        BaseRequest request = new BaseRequest();
        CommonUtils.logChunked(TAG, JSON.toJSONString(request));
        HttpRequestHelper.postRequest("/config/aboutUs", request, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Transport errors arrive here, and the caller gets only the exception message,
                // which may be null.
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Once any response arrives this is the only outcome, because fail is reserved for
                // onFailure.
                bizCallback.success(ReplyParser.parse(response, AboutUsResponse.class));
            }
        });
    }
}
