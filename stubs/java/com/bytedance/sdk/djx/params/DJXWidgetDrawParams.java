// Stand-in for the drama SDK's DJXWidgetDrawParams (not served): the feed's settings. The
// stand-in feed shows the top drama; the channel and hide switches are kept as given.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public final class DJXWidgetDrawParams {

    public int mDrawChannelType;
    public long mTopDramaId;
    public int mDramaFree;
    public boolean mIsHideChannelName;
    public boolean mIsHideFavorButton;
    public boolean mIsHideLikeButton;
    public boolean mIsHideClose;
    public int mBottomOffset;
    public DJXDramaDetailConfig mDetailConfig;
    public IDJXDrawListener mListener;
    public IDJXDramaDetailDelegate mEnterDelegate;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DJXWidgetDrawParams setEnterDelegate(IDJXDramaDetailDelegate delegate) {
        mEnterDelegate = delegate;
        return this;
    }
}
