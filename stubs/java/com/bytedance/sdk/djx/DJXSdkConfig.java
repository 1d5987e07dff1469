// Stand-in for the drama SDK's DJXSdkConfig (not served): the start options, kept as given.
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {

    boolean newUser;
    boolean debug;

    public static final class Builder {
        private final DJXSdkConfig config = new DJXSdkConfig();

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public DJXSdkConfig build() {
            return config;
        }
    }
}
