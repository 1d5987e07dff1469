// Stand-in for the drama SDK's DJXDramaUnlockAdMode (not served): MODE_SPECIFIC unlocks with the
// app's own rewarded ad (showCustomAd); MODE_COMMON would use the SDK's own ads.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_COMMON,
    MODE_SPECIFIC
}
