package com.syravan.fts.response;

/**
 * Reply of /account/login, for captcha and one-key login alike.
 */
public class LoginResponse extends BaseResponse {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String phone;
        /**
         * JSON "new": true when this login registered the account. "new" is a Java keyword, so the
         * field has another name and getNew/setNew carry the JSON name.
         */
        private Boolean newUser;
        private Long userId;

        public String getPhone() {
            return phone;
        }

        public Boolean getNew() {
            return newUser;
        }

        public Long getUserId() {
            return userId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNew(Boolean newUser) {
            this.newUser = newUser;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
