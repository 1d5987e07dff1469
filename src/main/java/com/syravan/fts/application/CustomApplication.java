package com.syravan.fts.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syravan.fts.BuildConfig;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.push.PushManager;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.util.AppLogDataObserver;
import com.syravan.fts.util.PushAndALinkListener;
import com.syravan.fts.util.SdkInitCallback;
import com.syravan.fts.util.UmengClickHandler;
import com.syravan.fts.util.UmengPushMessageHandler;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * The app: hands the application context and app facts to the code, and starts the SDKs
 * (initBaseInfo) once the user has agreed or the server asks for it.
 */
public class CustomApplication extends Application {

    /** set once the drama SDK has started, or the start failed; SplashActivity enters main only then */
    public static boolean initedSDK;

    private static Context context;
    private static Activity mainActivity;
    /** set when initBaseInfo has started the SDKs, so a second call does nothing */
    private static boolean sdkStarted;
    private static volatile String umToken;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // a new process starts with no SDK (statics outlive an app only where one JVM runs several)
        initedSDK = false;
        sdkStarted = false;
        umToken = null;
    }

    public static Context getContext() {
        return context;
    }

    public static Activity getMainActivity() {
        return mainActivity;
    }

    public static void setMainActivity(Activity activity) {
        mainActivity = activity;
    }

    /** the installed package (the application id) */
    public static String getAppPackageName() {
        return context.getPackageName();
    }

    public static int getAppVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static Integer getAppWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static Integer getAppHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** "wifi", "mobile" or "none" */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi" : "mobile";
    }

    /** the Umeng push device token, once registered */
    public static String getUmToken() {
        return umToken;
    }

    /**
     * Starts the SDKs once; callback.success once the drama SDK has started. May be called from
     * any thread: the work runs on the UI thread.
     */
    public static void initBaseInfo(Context context, BizCallback callback) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> startSdks(app, callback));
    }

    private static void startSdks(Context ctx, BizCallback callback) {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        // 穿山甲，成功后启动短剧 SDK（SdkInitCallback）
        boolean personalAd = CommonUtils.isEmpty(CommonUtils.getRequestString("PERSONAL_AD", null));
        TTAdSdk.init(ctx, AdHelper.buildAdConfig(ctx, personalAd));
        TTAdSdk.start(new SdkInitCallback(ctx, callback));

        // AppLog
        AppLog.init(ctx, new InitConfig("YOUR_APPLOG_APP_ID", BuildConfig.APP_CHANNEL));
        AppLog.addDataObserver(new AppLogDataObserver());
        PushAndALinkListener listener = new PushAndALinkListener();
        AppLog.setALinkListener(listener);

        // 友盟统计与推送
        UMConfigure.init(ctx, "YOUR_UMENG_APP_KEY", BuildConfig.APP_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        PushAgent agent = PushAgent.getInstance(ctx);
        agent.setMessageHandler(new UmengPushMessageHandler());
        agent.setNotificationClickHandler(new UmengClickHandler());
        agent.setThirdTokenCallback(listener);
        agent.setInAppMessageCallback(listener);
        agent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                CommonUtils.logChunked("UMengUtil", "register deviceToken:" + deviceToken);
                umToken = deviceToken;
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                CommonUtils.logChunked("UMengUtil", "register fail:" + errCode + " " + errDesc);
            }
        });

        // 厂商推送（按品牌）
        PushManager.shareManager().pushInit(ctx);
    }
}
