// Stand-in for Umeng push (not served): an in-app message shown, clicked or dismissed.
package com.umeng.message.api;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UPushInAppMessageCallback {

    void onShow(Context context, UMessage message);

    void onClick(Context context, UMessage message);

    void onDismiss(Context context, UMessage message);
}
