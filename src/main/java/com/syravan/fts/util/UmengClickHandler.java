/*
 * Handles Umeng notification dismissals and clicks that launch the app, open an activity or open a
 * link. Each override first runs the library's default handling and then logs the message's raw
 * JSON.
 */
package com.syravan.fts.util;

import android.content.Context;

import com.syravan.fts.adapter.CommonUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public final class UmengClickHandler extends UmengNotificationClickHandler {
    @Override
    public final void dismissNotification(Context context, UMessage msg) {
        // super runs first, so the default behavior happens even if reading the raw message for
        // the log then fails.
        super.dismissNotification(context, msg);
        CommonUtils.logChunked("UMengUtil", "dismissNotification:\n" + msg.getRaw().toString());
    }

    @Override
    public final void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
        CommonUtils.logChunked("UMengUtil", "click launch app:\n" + msg.getRaw().toString());
    }

    @Override
    public final void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
        CommonUtils.logChunked("UMengUtil", "click open activity:\n" + msg.getRaw().toString());
    }

    @Override
    public final void openUrl(Context context, UMessage msg) {
        super.openUrl(context, msg);
        CommonUtils.logChunked("UMengUtil", "click open deeplink:\n" + msg.getRaw().toString());
    }
}
