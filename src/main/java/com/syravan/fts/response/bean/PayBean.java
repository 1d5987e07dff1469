/*
 * A payment method with its id from BaseBean, a logo and a name.
 */
package com.syravan.fts.response.bean;

/**
 * A way to pay. select marks the chosen one, default false.
 */
public class PayBean extends BaseBean {

    private String logo;
    private String name;
    /**
     * Starts as false, so no method is chosen at first; only setSelect(null) makes getSelect
     * return null.
     */
    private Boolean select = false;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
