/*
 * Holds an order id, its payment channel and a numeric status.
 */
package com.syravan.fts.model;

public class OrderStatus {

    public long orderId; //订单ID
    public String moneyType; //支付渠道
    public int status;

}
