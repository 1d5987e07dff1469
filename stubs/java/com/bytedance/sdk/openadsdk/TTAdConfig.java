// Stand-in for the ads SDK's TTAdConfig (not served): the values the app sets, kept as given.
package com.bytedance.sdk.openadsdk;

/**
 * Builder fills one instance; build returns that same object each time, so setter calls made after
 * build still change a config already built.
 */
public final class TTAdConfig {

    String appId;
    boolean useMediation;
    int titleBarTheme;
    boolean allowShowNotify;
    boolean debug;
    int themeStatus;
    boolean supportMultiProcess;
    /** personalisation settings as JSON text */
    String data;
    TTCustomController customController;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            config.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder themeStatus(int status) {
            config.themeStatus = status;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
