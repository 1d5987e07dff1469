package com.syravan.fts.constant;

import com.syravan.fts.BuildConfig;
import com.syravan.fts.enums.EnvironmentEnum;

/**
 * App-wide switches, and state kept for the whole process: the device ids sent (encrypted) in
 * every request, and what the server set.
 */
public final class AppConstants {

    /** debug logging, test ads and debug rows; off in a release build */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    /** whether the app offers teenager mode */
    public static final boolean teenagerModeEnabled = true;

    public static final EnvironmentEnum ENVIRONMENT = EnvironmentEnum.PRODUCTION;

    /** needLog of the OPPO push init */
    public static final boolean PUSH_NEED_LOG = DEBUG;

    /** height to width of a drama cover */
    public static final double scaleRatio = 4.0 / 3.0;

    public static final AppConstants INSTANCE = new AppConstants();

    /** values the server sends at start-up */
    public static final AppConfig appConfig = new AppConfig();

    /** the order being paid */
    public static final Config config = new Config();

    public String androidId;
    public String oaid;
    public String imei;
    /** Base64 of the AES-encrypted device ids, built once */
    public String encryptedInfo;

    private AppConstants() {
    }

    public static final class AppConfig {
        /** 0: the second tab is the theater alone; above 0: a switch between recommend and theater */
        public int recommendMode;
    }

    public static final class Config {
        public Long orderId;
    }
}
