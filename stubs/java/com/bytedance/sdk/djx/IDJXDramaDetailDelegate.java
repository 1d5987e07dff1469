// Stand-in for the drama SDK's IDJXDramaDetailDelegate (not served): the app's own detail page,
// opened when the user enters a drama from the feed.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaDetailDelegate {
    void onEnter(Context context, DJXDrama drama, int currentPlayDuration);
}
