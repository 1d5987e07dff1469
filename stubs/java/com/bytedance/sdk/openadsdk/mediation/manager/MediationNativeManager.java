// Stand-in for the ads SDK's MediationNativeManager (not served): stand-in feed ads are express
// ads (rendered by the SDK).
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager extends MediationBaseManager {

    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    public boolean isExpress() {
        return true;
    }
}
