// Stand-in for the ads SDK's TTAdSdk (not served): keeps the config given to init/updateAdConfig,
// start answers on the main looper, and the ad manager makes loaders (TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final AdManager AD_MANAGER = new AdManager();
    /** the config of init, replaced by updateAdConfig */
    static TTAdConfig config;

    /** Answer of start. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Makes the loaders. */
    public static final class AdManager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** success() on the main looper once init was called; fail otherwise. */
    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(4000, "TTAdSdk.init was not called");
            } else {
                callback.success();
            }
        });
    }

    public static AdManager getAdManager() {
        return AD_MANAGER;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }
}
