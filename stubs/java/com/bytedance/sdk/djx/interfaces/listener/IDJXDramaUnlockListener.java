// Stand-in for the drama SDK's IDJXDramaUnlockListener (not served): the app's part of unlocking
// a locked episode. unlockFlowStart asks the app; UnlockCallback.onConfirm takes its answer;
// showCustomAd asks it for a rewarded ad, whose result comes back through CustomAdCallback;
// unlockFlowEnd tells how it ended (status null when the episodes were unlocked).
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {

    /** Why an unlock failed. */
    enum UnlockErrorStatus {
        /** the rewarded ad did not earn the reward */
        REWARD_NOT_VERIFIED,
        /** MODE_COMMON: the SDK's own ads are not part of the stand-in */
        AD_NOT_AVAILABLE
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, ?> map);
}
