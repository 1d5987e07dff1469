/*
 * A video category with its id from BaseBean, a name and a selection flag, each bound by an
 * explicit JSON name.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频分类
 */
public class CategoryBean extends BaseBean {

    @JSONField(name = "name")
    private String name;

    /**
     * Whether the module shows this category's videos.
     */
    @JSONField(name = "selected")
    private boolean selected;

    public String getName() {
        return name;
    }

    /**
     * A primitive boolean, so a reply without selected reads as false rather than null.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
