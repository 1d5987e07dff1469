package com.syravan.fts.enums;

/**
 * How a user logged in; the key names the provider in the analytics sign-in.
 */
public enum LoginTypeEnum {
    PHONE_SHANYAN("phone_shanyan"),
    PHONE_CAPTCHA("phone_captcha");

    private final String key;

    LoginTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
