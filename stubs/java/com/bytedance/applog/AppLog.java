// Stand-in for the AppLog analytics SDK (not served): init makes a device id and tells the data
// observers (onIdLoaded, on the main looper); events are only logged.
package com.bytedance.applog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AppLog {

    private static final List<IDataObserver> observers = new ArrayList<>();
    private static InitConfig config;
    private static String did;
    /** the stand-in has no deep links or attribution to report */
    private static IALinkListener aLinkListener;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        did = String.valueOf(UUID.randomUUID().getMostSignificantBits() >>> 1);
        for (IDataObserver observer : observers) {
            idLoaded(observer);
        }
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
        if (did != null) {
            idLoaded(observer);
        }
    }

    public static void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    public static void onEventV3(String event) {
        Log.d("AppLog", "event " + event);
    }

    /** the device id, null before init */
    public static String getDid() {
        return did;
    }

    private static void idLoaded(IDataObserver observer) {
        String id = did;
        new Handler(Looper.getMainLooper()).post(() -> observer.onIdLoaded(id, "", ""));
    }
}
