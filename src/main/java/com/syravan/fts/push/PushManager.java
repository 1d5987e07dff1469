/*
 * Picks a push SDK from the device brand, registers with it, and keeps the resulting token in one
 * shared instance that request objects read. pushInit maps Build.BRAND to a PhoneFamily and starts
 * Heytap registration for the Oppo family or vivo registration for the Vivo family; other families
 * register nothing. Both paths store the token from SDK callbacks through setPushToken, so
 * getPushToken returns null until one has succeeded.
 */
package com.syravan.fts.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.constant.AppConstants;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushManager {

    private static final String TAG = "PushManager";

    private static PushManager shareManager = null;

    /**
     * Compares Build.BRAND case-insensitively against fixed brand lists; for example a BRAND of
     * "REALME" matches "realme" and yields Oppo, while any unlisted brand yields Unknown.
     */
    public static PhoneFamily getDeviceFamily() {

        final String brand = Build.BRAND;
        if (brand.equalsIgnoreCase("huawei"))
            return PhoneFamily.Huawei;
        else if (brand.equalsIgnoreCase("honor"))
            return PhoneFamily.Honor;
        else if (brand.equalsIgnoreCase("Xiaomi") || brand.equalsIgnoreCase("redmi") || brand.equalsIgnoreCase("blackshark"))
            return PhoneFamily.Xiaomi;
        else if (brand.equalsIgnoreCase("Oppo") || brand.equalsIgnoreCase("realme") || brand.equalsIgnoreCase("oneplus"))
            return PhoneFamily.Oppo;
        else if (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("iQOO"))
            return PhoneFamily.Vivo;
        else if (brand.equalsIgnoreCase("Meizu"))
            return PhoneFamily.Meizu;
        else if (brand.equalsIgnoreCase("lenove"))
            return PhoneFamily.Lenove;
        else
            return PhoneFamily.Unknown;
    }

    public enum PhoneFamily {
        Unknown,
        Huawei,
        Honor,
        Xiaomi,
        Oppo,
        Vivo,
        Meizu,
        Lenove
    }


    /**
     * Registers only when the Heytap SDK reports push support on this device; otherwise it returns
     * after init and the token stays as it was.
     */
    public void oppoInit(Context context){
        HeytapPushManager.init(context, AppConstants.PUSH_NEED_LOG);
        if(HeytapPushManager.isSupportPush(context)){
            CommonUtils.logChunked(TAG,"wsh push");
            HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                @Override
                public void onRegister(int code, String token,String extra,String detail) {
                    CommonUtils.logChunked(TAG,code+":"+token+":"+extra);
                    // A token is kept only on result code 0 with a non-null token; failures leave
                    // the previous value, null if none was ever set.
                    if(code == 0 && token!=null){
                        setPushToken(token);
                    }
                }

                @Override
                public void onUnRegister(int code, String message,String detail) {
                }

                @Override
                public void onGetPushStatus(int code, int status) {
                }

                @Override
                public void onGetNotificationStatus(int code, int status) {
                }

                @Override
                public void onSetPushTime(int code, String result) {

                }

                @Override
                public void onError(int code, String msg, String extra, String detail) {
                    CommonUtils.logChunked(TAG,code+"::"+msg);
                }
            });
        }
    }

    /**
     * Written from SDK callbacks and read by BaseRequest at construction, so requests built before
     * registration completes carry null.
     */
    private String pushToken;

    public String getPushToken(){
        return pushToken;
    }

    public void setPushToken(String token){
        pushToken = token;
    }

    /**
     * Created on first call and reused afterwards, so callbacks and requests share the same token
     * holder.
     */
    public static PushManager shareManager(){
        if(shareManager == null){
            shareManager = new PushManager();
        }
        return shareManager;
    }

    /**
     * Asks the vivo client for its registration id and stores it as the push token; on failure
     * nothing changes.
     */
    private void getVivoRegId(Context context){
        PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
            @Override
            public void onSuccess(String regId) {
                setPushToken(regId);
            }

            @Override
            public void onFail(Integer errorCode) {

            }
        });
    }

    public void openNotificationSetting(Context context){
        // Opens this app's notification settings page; the app_package and app_uid extras and the
        // android.provider.extra.APP_PACKAGE extra are both set so settings screens reading either
        // form find the package.
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        localIntent.putExtra("app_package", context.getPackageName());
        localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(localIntent);
    }

    /**
     * Only the Oppo and Vivo families start registration; every other family, Unknown included,
     * falls to the default branch and leaves the token unset.
     */
    public void pushInit(Context context){

        PhoneFamily family = getDeviceFamily();
        switch (family){
            case Oppo:
                oppoInit(context);
                break;
            case Vivo:
                vivoInit(context);
                break;
            default:
                break;
        }

    }

    public void vivoInit(Context context){
        try {
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true)  // 是否已经同意
                    .build();
            PushClient.getInstance(context).initialize(pushConfig);
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 is treated as success, and only then is the registration id queried;
                    // any other state leaves the token untouched.
                    if(state==0){
                        getVivoRegId(context);
                    }
                }
            });

        } catch (VivoPushException e) {
            // If the vivo client throws VivoPushException, the stack trace is printed and no
            // registration id is requested.
            e.printStackTrace();
        }
    }

}
