// Stand-in for the drama SDK's DJXDramaUnlockInfo (not served): the app's answer to an unlock
// request: how many episodes to unlock and how. The stand-in does not use the two flags and the
// extra data.
package com.bytedance.sdk.djx.model;

import java.util.Map;

public final class DJXDramaUnlockInfo {

    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean flag1,
                              Map<String, Object> extra, boolean flag2) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
    }
}
