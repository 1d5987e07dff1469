// Stand-in for OPPO (HeyTap) push (not served). Registration with an app key and secret hands out
// a registerId kept for the install; answers come on the main looper.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    private static boolean initialised;

    public static void init(Context context, boolean needLog) {
        initialised = true;
    }

    /** Push needs the client to be initialised first. */
    public static boolean isSupportPush(Context context) {
        return initialised;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String pkg = context.getPackageName();
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            main.post(() -> callback.onError(-2, "app key or secret missing", pkg, ""));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("heytap_push", Context.MODE_PRIVATE);
        String id = prefs.getString("register_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("register_id", id).apply();
        }
        String registerId = id;
        main.post(() -> callback.onRegister(0, registerId, pkg, ""));
    }
}
