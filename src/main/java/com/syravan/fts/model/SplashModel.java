/*
 * Declares one startup request whose StartupResponse is delivered to the given callback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.StartupResponse;

public interface SplashModel extends BaseModel {

    /**
     * @param callback 回调
     */
    void startup(BizCallback<StartupResponse> callback);

}
