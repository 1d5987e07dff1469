/*
 * Carries a single third-party slot id, bound under the JSON name thirdSlotId and null when the
 * reply omits it.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 聚合广告：第三方（穿山甲）广告位 id
 */
public class AdvertiseCombineBean {

    @JSONField(name = "thirdSlotId")
    private String thirdSlotId;

    public String getThirdSlotId() {
        return thirdSlotId;
    }

    public void setThirdSlotId(String thirdSlotId) {
        this.thirdSlotId = thirdSlotId;
    }
}
