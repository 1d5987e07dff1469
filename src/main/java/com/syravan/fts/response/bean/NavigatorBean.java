/*
 * A home navigator entry with its id from BaseBean, a name and a selection flag, each bound by an
 * explicit JSON name.
 */
package com.syravan.fts.response.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页导航
 */
public class NavigatorBean extends BaseBean {

    @JSONField(name = "name")
    private String name;

    /**
     * Whether this entry is the one the page shows.
     */
    @JSONField(name = "selected")
    private boolean selected;

    public String getName() {
        return name;
    }

    /**
     * A primitive boolean, so an entry without selected reads as false.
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
