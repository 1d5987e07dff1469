/*
 * Response for the about-us call: BaseResponse plus a Data payload holding a customer-service
 * string, four agreement strings and the user id, all left null when the JSON omits them.
 */
package com.syravan.fts.response;

public class AboutUsResponse extends BaseResponse {

    /**
     * Public and also exposed through the accessors; null until the parser or setData fills it.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so the JSON parser can build it without an enclosing AboutUsResponse
     * instance.
     */
    public static class Data {

        /**
         * Plain String fields map to JSON keys of the same name through their getters and setters,
         * since no JSONField names are given.
         */
        private String customerService;
        private String personalAgreement;
        private String personalThirdShareAgreement;
        private String privacyAgreement;
        private String userAgreement;
        /**
         * Boxed Long, so an absent user id reads as null rather than 0.
         */
        private Long userId;

        public String getCustomerService() {
            return customerService;
        }

        public String getPersonalAgreement() {
            return personalAgreement;
        }

        public String getPersonalThirdShareAgreement() {
            return personalThirdShareAgreement;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public Long getUserId() {
            return userId;
        }

        public void setCustomerService(String customerService) {
            this.customerService = customerService;
        }

        public void setPersonalAgreement(String personalAgreement) {
            this.personalAgreement = personalAgreement;
        }

        public void setPersonalThirdShareAgreement(String personalThirdShareAgreement) {
            this.personalThirdShareAgreement = personalThirdShareAgreement;
        }

        public void setPrivacyAgreement(String privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
