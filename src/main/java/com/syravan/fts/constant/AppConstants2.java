package com.syravan.fts.constant;

/**
 * State kept for the whole process: the device ids sent (encrypted) in every request, and what
 * the server set.
 */
public final class AppConstants2 {

    public static final AppConstants2 INSTANCE = new AppConstants2();

    /** values the server sends at start-up */
    public static final AppConfig appConfig = new AppConfig();

    /** the order being paid */
    public static final Config config = new Config();

    public String androidId;
    public String oaid;
    public String imei;
    /** Base64 of the AES-encrypted device ids, built once */
    public String encryptedInfo;

    private AppConstants2() {
    }

    public static final class AppConfig {
        /** 0: the second tab is the theater alone; above 0: a switch between recommend and theater */
        public int recommendMode;
    }

    public static final class Config {
        public Long orderId;
    }
}
