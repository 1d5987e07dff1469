// Stand-in for the ads SDK's TTRewardVideoAd (not served): showing plays through on the main
// looper as if watched to the end: onAdShow, onVideoComplete, onRewardVerify and onRewardArrived
// (reward valid, the slot's reward name and amount), onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {

    private final AdSlot slot;
    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.mediationManager = new MediationBaseManager(slot.codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        MediationAdSlot reward = slot.mediationAdSlot;
        int amount = reward == null ? 0 : reward.getRewardAmount();
        String name = reward == null ? null : reward.getRewardName();
        // The activity is ignored and no video plays, unlike the real SDK; the reward is granted
        // every time, with rewardType 0 and an empty extra Bundle.
        TTAdNative.post(l::onAdShow, l::onVideoComplete,
                () -> l.onRewardVerify(true, amount, name, 0, null),
                () -> l.onRewardArrived(true, 0, new Bundle()),
                l::onAdClose);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
