/*
 * Requests an upload token. The caller's UploadRequest is logged as JSON, posted to
 * /api/uploadToken through HttpRequestHelper, and the outcome comes back through the caller's
 * BizCallback. A transport failure reaches fail with the IOException message; otherwise
 * ReplyParser.parse maps the response to UploadResponse for success.
 */
package com.syravan.fts.model.impl;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.ReplyParser;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.model.ApiModel;
import com.syravan.fts.presenter.ApiPresenter;
import com.syravan.fts.request.UploadRequest;
import com.syravan.fts.response.UploadResponse;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApiModelImpl implements ApiModel {
    /**
     * Log tag for every request this class writes through CommonUtils.logChunked.
     */
    private String TAG = "ApiModelImpl";
    private ApiPresenter presenter;

    public ApiModelImpl(ApiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void uploadToken(UploadRequest param, BizCallback<UploadResponse> bizCallback) {
        // The whole UploadRequest is logged as JSON with all of its fields before it is posted, so
        // any field added to UploadRequest also appears in the log.
        CommonUtils.logChunked(TAG, JSON.toJSONString(param));
        HttpRequestHelper.postRequest("/api/uploadToken", param, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                bizCallback.fail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Any HTTP response goes to success, whatever its status code. If ReplyParser.parse throws,
                // neither success nor fail is called.
                bizCallback.success(ReplyParser.parse(response, UploadResponse.class));
            }
        });
    }

}
