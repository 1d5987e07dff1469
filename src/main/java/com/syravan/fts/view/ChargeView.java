package com.syravan.fts.view;

import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;

/**
 * The VIP charge page: its options, and the order made.
 */
public interface ChargeView extends BaseView {

    void onIndexSuccess(ChargeIndexResponse response, ChargeIndexResponse.Data data);

    void onOrderSuccess(ChargeOrderResponse response, ChargeOrderResponse.Data data);
}
