// Stand-in for vivo push (not served). The push channel reaches the app by a broadcast to this
// receiver: extra "type" is "regId", "transmission" or "clicked", with "content" (and "title").
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String content = intent.getStringExtra("content");
        if ("regId".equals(type)) {
            onReceiveRegId(context, content);
        } else if ("transmission".equals(type)) {
            onTransmissionMessage(context, new UnvarnishedMessage(content));
        } else if ("clicked".equals(type)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getStringExtra("title"), content));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onForegroundMessageArrived(UPSNotificationMessage message) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onTransmissionMessageExpired(UnvarnishedMessage message) {
    }
}
