// Stand-in for the one-key login SDK (not served; a sign-in service is not rebuilt). The carrier
// number is the SIM's own (TelephonyManager.getLine1Number()); without one, or before init, the
// prefetch fails and the app falls back to captcha login. The login token it issues is
// "flash-<number>", which the stand-in app server exchanges for the number. Answers come on the
// main looper.
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;

public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String number;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        main.post(() -> listener.getInitStatus(1022, "{\"innerCode\":1022,\"innerDesc\":\"init ok\"}"));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String line = context == null ? null : ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        JSONObject result = new JSONObject();
        if (line == null || line.length() < 11) {
            number = null;
            result.put("innerCode", 1023);
            result.put("innerDesc", context == null ? "not initialised" : "no SIM number");
            main.post(() -> listener.getPhoneInfoStatus(1023, result.toJSONString()));
            return;
        }
        number = line.substring(line.length() - 11);
        result.put("innerCode", 1022);
        result.put("innerDesc", "prefetch ok");
        result.put("number", number.substring(0, 3) + "****" + number.substring(7));
        result.put("telecom", "CMCC");
        result.put("protocolName", "中国移动认证服务条款");
        result.put("protocolUrl", "http://agreement.example/carrier-terms.html");
        main.post(() -> listener.getPhoneInfoStatus(1022, result.toJSONString()));
    }

    public void loginAuth(LoginAuthListener listener) {
        JSONObject result = new JSONObject();
        if (number == null) {
            result.put("innerCode", 1011);
            result.put("innerDesc", "no number prefetched");
            main.post(() -> listener.getLoginTokenStatus(1011, result.toJSONString()));
            return;
        }
        result.put("token", "flash-" + number);
        main.post(() -> listener.getLoginTokenStatus(1000, result.toJSONString()));
    }
}
