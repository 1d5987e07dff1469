package com.syravan.fts.framgment;

/**
 * The two choices of UnlockFragment.
 */
public interface UnlockFragmentListener {

    /**
     * Leave the drama.
     */
    void back();

    /**
     * Watch the rewarded ad to unlock.
     */
    void watchRewardVideo();
}
