// Stand-in for the AppLog analytics SDK's InitConfig (not served): the app id and channel.
package com.bytedance.applog;

public final class InitConfig {

    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
