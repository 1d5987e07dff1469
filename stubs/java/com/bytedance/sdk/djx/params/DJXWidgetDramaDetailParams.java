// Stand-in for the drama SDK's DJXWidgetDramaDetailParams (not served): which drama and episode
// the detail player opens, with its config.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public final class DJXWidgetDramaDetailParams {

    /** where the user came from */
    public enum DJXDramaEnterFrom {
        DEFAULT,
        SKIT_MIXED
    }

    public final long dramaId;
    public final int index;
    public final DJXDramaDetailConfig config;
    /** where to start, in milliseconds; the stand-in player starts each episode at 0 */
    int currentDuration;
    String fromGid;
    DJXDramaEnterFrom from = DJXDramaEnterFrom.DEFAULT;

    private DJXWidgetDramaDetailParams(long dramaId, int index, DJXDramaDetailConfig config) {
        this.dramaId = dramaId;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(dramaId, index, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int millis) {
        currentDuration = millis;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        fromGid = gid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom enterFrom) {
        from = enterFrom;
        return this;
    }
}
