/*
 * Sends a BaseRequest as a JSON POST through OkHttp and returns at once. The response passes
 * through ResponseInterceptor and is delivered to the caller's Callback on OkHttp's thread. Before
 * sending, it decrypts the request's info field for the log, prefixes relative urls with the base
 * address and attaches the stored token as a header.
 */
package com.syravan.fts.util;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.interceptor.ResponseInterceptor;
import com.syravan.fts.request.BaseRequest;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求工具类
 */
public abstract class HttpRequestHelper {
    /**
     * 通用Json请求方法
     *
     * @param url 请求地址
     * @param req 请求参数
     * @param callback 接口响应回调
     */
    public static void postRequest(String url, BaseRequest req, Callback callback) {
        String reqInfo = req.getInfo();
        String info = null;
        String key = CommonUtils.md5(CustomApplication.getAppPackageName());
        // info is Base64 text encrypted with AES/ECB/PKCS5Padding, keyed by the bytes of the
        // string CommonUtils.md5 returns for the package name. When either is empty nothing is
        // decrypted, and null is logged.
        if (!CommonUtils.isEmpty(reqInfo) && !CommonUtils.isEmpty(key)) {
            byte[] decodedBytes = Base64.getDecoder().decode(reqInfo);
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] decryptedBytes = cipher.doFinal(decodedBytes);
                info = new String(decryptedBytes, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Any decoding or cipher failure is rethrown unchecked, so the request is not
                // sent.
                throw new RuntimeException(e);
            }
        }
        CommonUtils.logChunked("HttpUtil", info);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ResponseInterceptor())
                .build();
        // A url containing neither scheme marker is treated as a path and prefixed with the
        // API_BASE value or its default.
        if (!url.contains("http:") && !url.contains("https:")) {
            url = CommonUtils.getRequestString("API_BASE", "https://api.example") + url;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(req));
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(body);
        // The header value is the text token= followed by the stored token. It is added only when
        // that token is non-null and non-empty.
        if (CommonUtils.getRequestString("TOKEN", null) != null && !"".equals(CommonUtils.getRequestString("TOKEN", null))) {
            builder.addHeader("token", "token=" + CommonUtils.getRequestString("TOKEN", null));
        }
        Request request = builder.build();
        // 日志中不输出token
        CommonUtils.logChunked("HttpUtil", url + " req " + JSON.toJSONString(request.headers().newBuilder().removeAll("token").build().toString()) + " " + JSON.toJSONString(req));
        client.newCall(request).enqueue(callback);
    }

}
