// Stand-in for the WeChat OpenSDK (not served): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {

    public String transaction;

    /** The request's fields, as handed to WeChat. */
    public abstract void toBundle(Bundle bundle);
}
