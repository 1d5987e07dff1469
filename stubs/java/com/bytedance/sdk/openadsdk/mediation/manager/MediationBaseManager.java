// Stand-in for the ads SDK's MediationBaseManager (not served): every stand-in ad is shown at
// ECPM fen by the network "stand-in" in its own slot.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    /** eCPM of every stand-in ad, in fen */
    public static final String ECPM = "100";

    private final String slotId;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo(ECPM, "stand-in", slotId);
    }

    /** nothing to release */
    public void destroy() {
    }
}
