/*
 * A video tag holding only a name, bound by an explicit JSON name and null when absent.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频标签
 */
public class TagBean {

    @JSONField(name = "name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
