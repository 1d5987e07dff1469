/*
 * Chains SDK startup. When TTAdSdk reports success, it creates the AdHelper instance if absent,
 * initializes DJXSdk and starts it, handing the caller's BizCallback on to DjxStartHandler. On
 * failure it forwards the message to that callback directly.
 */
package com.syravan.fts.util;

import android.content.Context;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.constant.AppConstants;

public final class SdkInitCallback implements TTAdSdk.Callback {
    public final Context context;
    public final BizCallback callback;
    
    public SdkInitCallback(final Context context, final BizCallback callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public final void fail(final int code, final String msg) {
        CommonUtils.logChunked("ByteDanceUtil", "TTAdSdk init start fail code:" + code + " msg:" + msg);
        if (callback != null) {
            callback.fail(msg);
        }
    }
    
    @Override
    public final void success() {
        CommonUtils.logChunked("ByteDanceUtil", "TTAdSdk init start success");
        
        // This method never calls callback.success itself; the caller learns of success only when
        // DJXSdk.start completes through DjxStartHandler.
        DJXSdkConfig sdkConfig = new DJXSdkConfig.Builder().newUser(true).debug(AppConstants.DEBUG).build();
        // AdHelper.instance is created only if nothing set it earlier, so repeated successes reuse
        // one instance.
        if (AdHelper.instance == null) {
            AdHelper.instance = new AdHelper();
        }
        DJXSdk.init(context, "SDK_Setting_APP_ID.json", sdkConfig);
        
        //初始化成功后，再调用DJXSdk的start方法
        DJXSdk.start(new DjxStartHandler(callback));
    }
}
