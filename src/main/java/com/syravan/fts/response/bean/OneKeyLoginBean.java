/*
 * A plain holder for what the one-key login SDK reports before login. It has no JSON annotations
 * and no BaseBean id, and each field is set and read through its own accessors.
 */
package com.syravan.fts.response.bean;

/**
 * Result of the one-key SDK's number prefetch (getPhoneInfo): the status, the masked number and
 * the carrier's agreement.
 */
public class OneKeyLoginBean {

    /**
     * A primitive int, so it reads 0 when never set; innerDesc holds its text.
     */
    private int innerCode;
    private String innerDesc;
    /** masked, e.g. 138****0000 */
    private String number;
    /**
     * protocolName and protocolUrl name and link the carrier agreement that goes beside the masked
     * number.
     */
    private String protocolName;
    private String protocolUrl;

    public int getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }
}
