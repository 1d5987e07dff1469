package com.syravan.fts.response;

public class ChargeOrderResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The billing page of the order, loaded in the charge screen's web view.
         */
        private String payUrl;
        private Long orderId;

        public Long getOrderId() {
            return orderId;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }
}
