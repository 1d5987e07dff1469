// Stand-in for the drama SDK's DJXRewardAdResult (not served): whether the app's rewarded ad
// earned the unlock.
package com.bytedance.sdk.djx;

import java.util.Map;

public final class DJXRewardAdResult {

    final boolean verified;
    final Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "DJXRewardAdResult{verified=" + verified + ", extra=" + extra + "}";
    }
}
