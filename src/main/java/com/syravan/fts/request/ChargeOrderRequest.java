/*
 * Request body for a charge order carrying three ids, moneyId, moneyTemplateId and payId, on top
 * of BaseRequest's device and token fields.
 */
package com.syravan.fts.request;

public class ChargeOrderRequest extends BaseRequest {

    /**
     * Boxed Longs, so an id left unset stays null rather than 0.
     */
    private Long moneyId;
    private Long moneyTemplateId;
    private Long payId;

    public Long getMoneyId() {
        return moneyId;
    }

    public Long getMoneyTemplateId() {
        return moneyTemplateId;
    }

    public Long getPayId() {
        return payId;
    }

    public void setMoneyId(Long moneyId) {
        this.moneyId = moneyId;
    }

    public void setMoneyTemplateId(Long moneyTemplateId) {
        this.moneyTemplateId = moneyTemplateId;
    }

    public void setPayId(Long payId) {
        this.payId = payId;
    }
}
