/*
 * Bridges OkHttp's asynchronous Callback to an app ApiCallback. A 2xx body is parsed by fastjson
 * into JSONResult and handed to onSuccess with the status code and headers. Network errors,
 * non-2xx codes and parse errors go to onFailure wrapped in ApiException. Both outcomes are posted
 * to the main looper, so ApiCallback runs on the UI thread, not OkHttp's worker thread.
 */
package com.syravan.fts.response;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.ParserConfig;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.model.JSONResult;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApiResponse<T> implements Callback {
    private static final String TAG = "ApiResponse";
    private ApiCallback<T> mCallBack;

    /**
     * Bound to the main looper at construction, so results always arrive on the main thread
     * whichever thread built this object.
     */
    private Handler mHandler;

    public ApiResponse(ApiCallback<T> callBack) {
        this.mCallBack = callBack;
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void failedCallBack(final ApiException e, final ApiCallback callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onFailure(e);
                }
            }
        });
    }

    private <T> void successCallBack(final T result, final int statusCode, final Map<String, List<String>> responseHeaders, final ApiCallback callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess(result, statusCode, responseHeaders);
                }
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        failedCallBack(new ApiException(e), mCallBack);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String json = response.body().string();
            // only the length is logged, the body may carry tokens
            CommonUtils.logChunked(TAG, "onResponse: " + json.length());
            // Adds the model package prefix to the global fastjson accept list; it runs on every
            // successful response and affects all fastjson parsing in the process.
            ParserConfig.getGlobalInstance().addAccept("com.syravan.fts.model.");
            try {
                JSONResult<T> model = JSON.parseObject(json, new TypeReference<JSONResult<T>>() {
                });
                successCallBack(model, response.code(), response.headers().toMultimap(), mCallBack);
            } catch (Exception e) {
                failedCallBack(new ApiException(e), mCallBack);
            }
        } else {
            // Closes the unread body to release the connection. The caller then sees an
            // IOException whose message is the code, for example HTTP 404.
            response.close();
            failedCallBack(new ApiException(new IOException("HTTP " + response.code())), mCallBack);
        }
    }
}
