/*
 * A user's watch record. Only the last-watched episode number is bound, and it is null when the
 * reply omits it.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户观看记录
 */
public class UserVideoBean {

    /**
     * 最后观看的集数
     */
    @JSONField(name = "number")
    private Long number;

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }
}
