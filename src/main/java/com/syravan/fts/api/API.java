/*
 * Wraps the app's HTTP endpoints. Each public instance method hands a request to
 * HttpRequestHelper.postRequest with an OkHttp Callback. That callback reads the reply body,
 * parses it with fastjson into a JSONResult of the endpoint's model type, and reports the outcome
 * to an ApiCallback. downloadFile follows the same reporting path but streams bytes to a file
 * through its own OkHttpClient. Every outcome of the instance methods goes through successCallBack
 * or failedCallBack, which post to a main-looper Handler, so ApiCallback methods run on the UI
 * thread whatever thread the network callback fired on. Transport errors and parse errors both
 * arrive as an ApiException through onFailure.
 */
package com.syravan.fts.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.graphics.drawable.FileUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.ParserConfig;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.model.ApkVersion;
import com.syravan.fts.model.JSONResult;
import com.syravan.fts.model.OrderStatus;
import com.syravan.fts.model.PageObject;
import com.syravan.fts.model.SearchPage;
import com.syravan.fts.model.Token;
import com.syravan.fts.model.WelfarePage;
import com.syravan.fts.request.BaseRequest;
import com.syravan.fts.request.DramaReportRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.ApiResponse;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.util.HttpRequestHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class API {
    private static final String TAG = "API";

    /**
     * Bound to the main looper, so Runnables posted by successCallBack and failedCallBack run on
     * the UI thread. Each API instance creates its own Handler, but all of them target the same
     * looper.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    {
        ParserConfig.getGlobalInstance().setSafeMode(false);
        ParserConfig.getGlobalInstance().addAccept("com.syravan.fts.model.");
    }

    public API() {

    }

    /**
     * Wraps delivery in a Runnable on the main thread. The null check runs inside that Runnable,
     * so a null callback drops the error silently instead of throwing on the network thread.
     */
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

    /**
     * Builds a new instance on every call, with its own Handler. No state carries over between
     * calls.
     */
    public static API get() {
        return new API();
    }

    /**
     * Static passthrough that leaves parsing and thread delivery to the supplied ApiResponse.
     * Unlike the instance methods, nothing here posts to the main Handler.
     */
    public static <T> void post(final String url, BaseRequest request, ApiResponse<T> apiResponse) {
        HttpRequestHelper.postRequest(url, request, apiResponse);
    }

    /**
     * Posts the parsed object together with the HTTP status and the header multimap. headers may
     * be null, as when downloadFile finds the file already present.
     */
    private <T> void successCallBack(final T object, final int code, final Map<String, List<String>> headers, final ApiCallback callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess(object, code, headers);
                }
            }
        });
    }

    /**
     * Posts to /charge/query and parses the body as JSONResult<OrderStatus>. The endpoint methods
     * below share this flow. onSuccess receives any parseable body whatever the HTTP status, so
     * callers must inspect code and the JSONResult fields themselves.
     */
    public void chargeQuery(BaseRequest request, final ApiCallback<JSONResult<OrderStatus>> callback) {
        HttpRequestHelper.postRequest("/charge/query", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into memory. An OkHttp body can be consumed only once, so
                // res is the single copy used for both logging and parsing.
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    // The anonymous TypeReference subclass keeps the full generic type at runtime,
                    // so fastjson builds an OrderStatus for data rather than a generic map.
                    JSONResult<OrderStatus> result = JSON.parseObject(res, new TypeReference<JSONResult<OrderStatus>>() {
                    });
                    // toMultimap maps each header name to a list of values, so repeated headers
                    // keep every value.
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /api/upgrade and parses the reply as JSONResult<ApkVersion>, following the same
     * flow as chargeQuery.
     */
    public void checkVersion(BaseRequest request, final ApiCallback<JSONResult<ApkVersion>> callback) {
        HttpRequestHelper.postRequest("/api/upgrade", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<ApkVersion> result = JSON.parseObject(res, new TypeReference<JSONResult<ApkVersion>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * If FileUtil.exists reports desPath and a callback is given, success is posted at once with
     * status 200 and null headers, and no network call is made. Otherwise src is fetched with a
     * plain GET and written to desPath.
     */
    public void downloadFile(String src, final String desPath, final ApiCallback<String> callback) {
        if (FileUtil.exists(desPath) && callback != null) {
            successCallBack(desPath, 200, null, callback);
            return;
        }
        // This request does not go through HttpRequestHelper. It is sent directly to src as an
        // absolute URL with a freshly built client.
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(src).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // Each read copies at most 2048 bytes, and len holds how many actually arrived.
                // The loop stops when read returns -1.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // total is used only for the progress figure below.
                    long total = response.body().contentLength();
                    // Opening the stream truncates any existing content at desPath before writing
                    // begins.
                    fos = new FileOutputStream(desPath);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Float percentage of bytes written so far. For example, sum 1024 of total
                        // 4096 gives 0.25 × 100 = 25. The value is only logged and never reaches
                        // the callback.
                        int progress = (int) (sum * 1.0f / total * 100);
                        CommonUtils.logChunked(TAG, "download progress : " + progress);
                    }
                    // Pushes buffered bytes to the file before success is reported, so a caller
                    // that opens desPath sees the complete content.
                    fos.flush();
                    // 下载完成
                    successCallBack(desPath, 200, response.headers().toMultimap(), callback);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Removing the partial file matters because the early exit at the top treats
                    // an existing desPath as a finished download. A truncated file left behind
                    // would otherwise be returned as success on the next call.
                    new File(desPath).delete();
                    failedCallBack(new ApiException(e), callback);
                } finally {
                    // Runs on both the success and error paths. It releases the response body and
                    // connection, then closes the file stream if it was opened.
                    response.close();
                    if (fos != null) {
                        fos.close();
                    }
                }
            }
        });
    }

    /**
     * Posts to /welfare/adReward and parses the reply as JSONResult<AdvertiseBean>.
     */
    public void getRewardAd(BaseRequest request, final ApiCallback<JSONResult<AdvertiseBean>> callback) {
        HttpRequestHelper.postRequest("/welfare/adReward", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<AdvertiseBean> result = JSON.parseObject(res, new TypeReference<JSONResult<AdvertiseBean>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /welfare/receive. data is typed as Object, so fastjson does not bind it to a model
     * class, and the caller interprets it.
     */
    public void receiveWelfare(BaseRequest request, final ApiCallback<JSONResult<Object>> callback) {
        HttpRequestHelper.postRequest("/welfare/receive", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<Object> result = JSON.parseObject(res, new TypeReference<JSONResult<Object>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /report/ad, with the result typed as JSONResult<Object> like receiveWelfare.
     */
    public void reportAd(BaseRequest request, final ApiCallback<JSONResult<Object>> callback) {
        HttpRequestHelper.postRequest("/report/ad", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<Object> result = JSON.parseObject(res, new TypeReference<JSONResult<Object>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Takes a DramaReportRequest rather than a plain BaseRequest and posts it to /drama/time.
     */
    public void reportTime(DramaReportRequest request, final ApiCallback<JSONResult<Object>> callback) {
        HttpRequestHelper.postRequest("/drama/time", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<Object> result = JSON.parseObject(res, new TypeReference<JSONResult<Object>>() {
                    });
                    // String concatenation turns a null data into the text "null", so this log
                    // line cannot throw on an empty result.
                    Log.d(TAG, "onResponse: "+result.data);
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /home/search and parses the reply as JSONResult<SearchPage>.
     */
    public void requestSearch(BaseRequest request, final ApiCallback<JSONResult<SearchPage>> callback) {
        HttpRequestHelper.postRequest("/home/search", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<SearchPage> result = JSON.parseObject(res, new TypeReference<JSONResult<SearchPage>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /api/share and parses the reply as JSONResult<PageObject>.
     */
    public void requestShare(BaseRequest request, final ApiCallback<JSONResult<PageObject>> callback) {
        HttpRequestHelper.postRequest("/api/share", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<PageObject> result = JSON.parseObject(res, new TypeReference<JSONResult<PageObject>>() {
                    });
                    // data is checked before title is read. Without the check, a reply with no
                    // data would throw a NullPointerException, and the catch would report it as a
                    // failure.
                    Log.d(TAG, "onResponse: "+(result.data != null ? result.data.title : null));
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /welfare/index and parses the reply as JSONResult<WelfarePage>.
     */
    public void requestWelfarePage(BaseRequest request, final ApiCallback<JSONResult<WelfarePage>> callback) {
        HttpRequestHelper.postRequest("/welfare/index", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // Unlike the other endpoints, logging here happens only when AppConstants.DEBUG is
                // set and the body is non-empty, and it goes through a single Log.v call.
                if (AppConstants.DEBUG && res != null && res.length() != 0) {
                    Log.v(TAG, res);
                }
                try {
                    JSONResult<WelfarePage> result = JSON.parseObject(res, new TypeReference<JSONResult<WelfarePage>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /welfare/sign, with the result typed as JSONResult<Object>.
     */
    public void sign(BaseRequest request, final ApiCallback<JSONResult<Object>> callback) {
        HttpRequestHelper.postRequest("/welfare/sign", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<Object> result = JSON.parseObject(res, new TypeReference<JSONResult<Object>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }

    /**
     * Posts to /account/logoff and parses the reply's data as a Token.
     */
    public void unregister(BaseRequest request, final ApiCallback<JSONResult<Token>> callback) {
        HttpRequestHelper.postRequest("/account/logoff", request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(new ApiException(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                CommonUtils.logChunked(TAG, res);
                try {
                    JSONResult<Token> result = JSON.parseObject(res, new TypeReference<JSONResult<Token>>() {
                    });
                    successCallBack(result, response.code(), response.headers().toMultimap(), callback);
                } catch (Exception e) {
                    failedCallBack(new ApiException(e), callback);
                }
            }
        });
    }
}
