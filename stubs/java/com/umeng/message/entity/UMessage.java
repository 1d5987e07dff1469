// Stand-in for Umeng push's message (not served): the raw JSON of a message and what to do on a
// click (after_open: go_app, go_activity, go_url, go_custom).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {

    private final JSONObject raw;
    public final String display_type;
    public final String title;
    public final String text;
    public final String after_open;
    public final String activity;
    public final String url;
    public final String custom;

    public UMessage(JSONObject raw) throws JSONException {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        display_type = raw.optString("display_type", "notification");
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open", "go_app");
        activity = body.optString("activity");
        url = body.optString("url");
        custom = body.optString("custom");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
