package com.syravan.fts.response.bean;

/**
 * A VIP privilege shown on the charge page: icon url, name and description.
 */
public class PrivilegeBean {

    private String img;
    private String name;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
