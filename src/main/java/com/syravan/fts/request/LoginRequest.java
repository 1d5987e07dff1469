/*
 * Login request carrying a phone, a captcha and a type byte; TypeEnum names the two values that
 * byte may hold.
 */
package com.syravan.fts.request;

public class LoginRequest extends BaseRequest {

    private String captcha;
    private String phone;
    /**
     * Stays null until set and is expected to hold a TypeEnum id, 0x00 or 0x01.
     */
    private Byte type;

    public String getCaptcha() {
        return captcha;
    }

    public String getPhone() {
        return phone;
    }

    public Byte getType() {
        return type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public enum TypeEnum {
        CAPTCHA((byte) 0x00),   // 验证码登录
        FLASH((byte) 0x01); // 一键登录

        private Byte id;

        TypeEnum(Byte id) {
            this.id = id;
        }

        /**
         * Linear scan that returns the constant whose id equals the argument, so 0x01 yields
         * FLASH; null or any other byte returns null.
         */
        public static TypeEnum getEnumById(Byte id) {
            for (TypeEnum type : TypeEnum.values()) {
                if (type.getId().equals(id)) {
                    return type;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        public void setId(Byte id) {
            this.id = id;
        }
    }
}
