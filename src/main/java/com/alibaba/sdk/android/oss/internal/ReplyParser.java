package com.alibaba.sdk.android.oss.internal;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's own reply parser: the body of a reply as JSON into the given class, whatever the HTTP
 * status; null when the body is empty or not JSON.
 */
public final class ReplyParser {

    private ReplyParser() {
    }

    public static <T> T parse(Response response, Class<T> type) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String text = body.string();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
