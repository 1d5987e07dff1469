/*
 * Logs push token, in-app message and deep-link attribution events from UMeng push and AppLog
 * through CommonUtils.logChunked, under the UMengUtil or ByteDanceUtil tag. Nothing is stored or
 * acted on.
 */
package com.syravan.fts.util;

import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;
import com.syravan.fts.adapter.CommonUtils;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public final class PushAndALinkListener implements IALinkListener, UPushThirdTokenCallback, UPushInAppMessageCallback {
    //获取Device Token
    @Override
    public final void onToken(final String type, final String token) {
        CommonUtils.logChunked("UMengUtil", "push type:" + type + " token:" + token);
    }

    @Override
    public final void onClick(final Context context, final UMessage msg) {
        // Calls msg.getRaw().toString(), so a null message or raw payload throws; the same applies
        // to onDismiss and onShow.
        CommonUtils.logChunked("UMengUtil", "inapp message click:" + msg.getRaw().toString());
    }

    @Override
    public final void onDismiss(final Context context, final UMessage msg) {
        CommonUtils.logChunked("UMengUtil", "inapp message dismiss:" + msg.getRaw().toString());
    }

    @Override
    public final void onShow(final Context context, final UMessage msg) {
        CommonUtils.logChunked("UMengUtil", "inapp message show:" + msg.getRaw().toString());
    }

    @Override
    public final void onALinkData(final Map<String, String> map, final Exception e) {
        // The map and exception are not logged, so only the fact that the callback fired is
        // recorded; even a failure shows up only as the event name.
        CommonUtils.logChunked("ByteDanceUtil", "AppLog onALinkData" );
    }

    @Override
    public final void onAttributionData(final Map<String, String> map, final Exception e) {
        CommonUtils.logChunked("ByteDanceUtil", "AppLog onAttributionData" );
    }

    @Override
    public final void onAttributionFailedCallback(final Exception error) {
        CommonUtils.logChunked("ByteDanceUtil", "AppLog onAttributionFailedCallback" );
    }
}
