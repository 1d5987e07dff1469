// Stand-in for the ads SDK's MediationAdSlot (not served): the reward a rewarded ad grants.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {

    private String rewardName;
    private int rewardAmount;

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        /** the stand-in plays no sound */
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
