// Stand-in for the drama SDK's DJXDramaDetailConfig (not served): how the detail player unlocks
// (mode, free episodes, the app's unlock listener) and the app's listener and report page. The
// hide/offset switches are kept as given; the stand-in player has none of those parts.
package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.IDJXReportDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

/**
 * Setters store their value and return this so calls chain; mode, freeSet and unlockListener are
 * fixed when obtain is called, while listener and reportDelegate stay public and can be replaced
 * afterwards.
 */
public final class DJXDramaDetailConfig {

    public final DJXDramaUnlockAdMode mode;
    public final int freeSet;
    public final IDJXDramaUnlockListener unlockListener;
    public IDJXDramaListener listener;
    public IDJXReportDelegate reportDelegate;
    boolean hideRewardDialog;
    boolean hideBack;
    View.OnClickListener backListener;
    boolean hideTopInfo;
    boolean hideMore;
    boolean hideLikeButton;
    boolean hideFavorButton;
    boolean hideBottomInfo;
    int bottomOffset;

    private DJXDramaDetailConfig(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        this.mode = mode;
        this.freeSet = freeSet;
        this.unlockListener = unlockListener;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode mode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        return new DJXDramaDetailConfig(mode, freeSet, unlockListener);
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXDramaDetailConfig hideRewardDialog(boolean hide) {
        hideRewardDialog = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener listener) {
        hideBack = hide;
        backListener = listener;
        return this;
    }

    public DJXDramaDetailConfig hideTopInfo(boolean hide) {
        hideTopInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig hideMore(boolean hide) {
        hideMore = hide;
        return this;
    }

    public DJXDramaDetailConfig hideLikeButton(boolean hide) {
        hideLikeButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideFavorButton(boolean hide) {
        hideFavorButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBottomInfo(boolean hide) {
        hideBottomInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig setBottomOffset(int offset) {
        bottomOffset = offset;
        return this;
    }

    public DJXDramaDetailConfig setCustomReport(IDJXReportDelegate delegate) {
        reportDelegate = delegate;
        return this;
    }
}
