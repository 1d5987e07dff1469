/*
 * A selectable category with a JSON-mapped description and a sel flag that starts false.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @brief 类别
 */
public class TypeBean extends BaseBean {

    @JSONField(name = "desc")
    private String desc;

    private Boolean sel = false;

    public String getDesc() {
        return desc;
    }

    public Boolean sel() {
        return sel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns this, so selection can be set inline while building or mapping lists.
     */
    public TypeBean setSel(Boolean isSel) {
        sel = isSel;

        return this;
    }
}
