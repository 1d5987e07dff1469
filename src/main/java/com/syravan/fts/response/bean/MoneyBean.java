/*
 * A VIP price option with its id from BaseBean. Prices are whole fen, which TextUtil.formatPrice
 * turns into yuan text, so 1990 becomes 19.9.
 */
package com.syravan.fts.response.bean;

/**
 * A VIP price: prices in fen. select marks the chosen one, default false.
 */
public class MoneyBean extends BaseBean {

    private String name;
    private Long price;
    private Long originalPrice;
    private String tips;
    /**
     * Starts as false, so nothing is chosen in a fresh list; only setSelect(null) makes getSelect
     * return null.
     */
    private Boolean select = false;

    public String getName() {
        return name;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public Long getPrice() {
        return price;
    }

    public Boolean getSelect() {
        return select;
    }

    public String getTips() {
        return tips;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
