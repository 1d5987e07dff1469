// Stand-in for the WeChat OpenSDK (not served): send a message to a chat (session) or to moments
// (timeline).
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public void toBundle(Bundle bundle) {
            // These are plain keys of the stub's own; the real OpenSDK writes prefixed keys and
            // the whole message.
            bundle.putString("transaction", transaction);
            bundle.putInt("scene", scene);
            bundle.putString("title", message.title);
            bundle.putString("description", message.description);
            bundle.putByteArray("thumbData", message.thumbData);
            if (message.mediaObject instanceof WXWebpageObject) {
                bundle.putString("webpageUrl", ((WXWebpageObject) message.mediaObject).webpageUrl);
            }
        }
    }
}
