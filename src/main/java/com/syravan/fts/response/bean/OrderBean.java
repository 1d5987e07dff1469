package com.syravan.fts.response.bean;

/**
 * A charge order: the price's name, the pay time ("yyyy-MM-dd HH:mm:ss") and the price in fen.
 */
public class OrderBean {

    private String moneyName;
    private String payTime;
    private Long price;

    public String getMoneyName() {
        return moneyName;
    }

    public String getPayTime() {
        return payTime;
    }

    public Long getPrice() {
        return price;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
