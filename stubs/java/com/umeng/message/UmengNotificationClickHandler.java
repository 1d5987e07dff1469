// Stand-in for Umeng push (not served): a tapped notification opens what its after_open says.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage message) {
        dismissNotification(context, message);
        if ("go_activity".equals(message.after_open)) {
            openActivity(context, message);
        } else if ("go_url".equals(message.after_open)) {
            openUrl(context, message);
        } else {
            launchApp(context, message);
        }
    }

    public void dismissNotification(Context context, UMessage message) {
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void openActivity(Context context, UMessage message) {
        Intent intent = new Intent().setClassName(context, message.activity);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void openUrl(Context context, UMessage message) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.url));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
