// Stand-in for the WeChat OpenSDK (not served; the WeChat app is not here). A registered api hands
// each request to WeChat as a broadcast (action ACTION_SEND_TO_WX, the request's fields as extras).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static final String ACTION_SEND_TO_WX = "com.tencent.mm.opensdk.SEND";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id == null || id.isEmpty() ? null : id;
                return registered != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registered == null) {
                    return false;
                }
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                bundle.putString("appId", registered);
                app.sendBroadcast(new Intent(ACTION_SEND_TO_WX).putExtras(bundle));
                return true;
            }
        };
    }
}
