// Stand-in for the drama SDK's IDJXReportDelegate (not served): the app's own report page,
// opened from the player's report entry.
package com.bytedance.sdk.djx;

import android.content.Context;

public interface IDJXReportDelegate {
    void onEnter(Context context, long dramaId);
}
