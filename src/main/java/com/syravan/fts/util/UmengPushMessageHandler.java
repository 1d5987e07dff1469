/*
 * Receives Umeng custom messages and notifications, keeping the library's default handling and
 * logging each message's raw content. The notification style is the library's own, since
 * getNotification only delegates.
 */
package com.syravan.fts.util;

import android.app.Notification;
import android.content.Context;

import com.syravan.fts.adapter.CommonUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public final class UmengPushMessageHandler extends UmengMessageHandler {
    /**
     * 自定义消息的回调方法
     */
    @Override
    public final void dealWithCustomMessage(final Context context, final UMessage msg) {
        // Calling super first keeps the default processing ahead of the log line.
        super.dealWithCustomMessage(context, msg);
        CommonUtils.logChunked("UMengUtil", "custom receiver:\n" + msg.getRaw().toString());
    }

    /**
     * 通知的回调方法
     */
    @Override
    public final void dealWithNotificationMessage(Context context, UMessage message) {
        super.dealWithNotificationMessage(context, message);
        CommonUtils.logChunked("UMengUtil", "notification receiver:\n" + message.getRaw().toString());
    }

    /**
     * 自定义通知栏样式的回调方法
     */
    @Override
    public final Notification getNotification(Context context, UMessage msg) {
        return super.getNotification(context, msg);
    }
}
