/*
 * Declares one asynchronous call that delivers an AboutUsResponse to a callback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.AboutUsResponse;

public interface ConfigModel extends BaseModel {

    void aboutUs(BizCallback<AboutUsResponse> callback);

}
