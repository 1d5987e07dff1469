// Stand-in for the ads SDK's TTAdLoadType (not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
