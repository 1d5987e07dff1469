/*
 * Carries one ad report: the action, ad id and type, and slot id, on top of the device and token
 * fields BaseRequest fills in its constructor.
 */
package com.syravan.fts.request;

public class AdReportRequest extends BaseRequest {

    private String action;
    /**
     * The ids are primitive longs, so an unset id reads as 0, not null.
     */
    private long advertiseId;
    private String advertiseType;
    private long soltId;

    public String getAction() {
        return action;
    }

    public long getAdvertiseId() {
        return advertiseId;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public long getSoltId() {
        return soltId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdvertiseId(long advertiseId) {
        this.advertiseId = advertiseId;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public void setSoltId(long soltId) {
        this.soltId = soltId;
    }
}
