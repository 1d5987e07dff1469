package com.syravan.fts.constant;

import com.syravan.fts.BuildConfig;
import com.syravan.fts.enums.EnvironmentEnum;

/**
 * App-wide switches.
 */
public final class AppConstants {

    /** debug logging, test ads and debug rows; off in a release build */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    /** whether the app offers teenager mode */
    public static final boolean teenagerModeEnabled = true;

    public static final EnvironmentEnum ENVIRONMENT = EnvironmentEnum.PRODUCTION;

    /** needLog of the OPPO push init */
    public static final boolean PUSH_KEY = DEBUG;

    /** height to width of a drama cover */
    public static final double scaleRatio = 4.0 / 3.0;

    private AppConstants() {
    }

}
