/*
 * Declares the charging calls, one loading the charge index and one placing an order from
 * template, amount and payment ids, each answering through a BizCallback.
 */
package com.syravan.fts.model;

import com.syravan.fts.callback.BizCallback;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;

public interface ChargeModel extends BaseModel {

    void index(BizCallback<ChargeIndexResponse> callback);

    void order(Long moneyTemplateId, Long moneyId, Long payId, BizCallback<ChargeOrderResponse> callback);

}
