// Stand-in for the drama SDK's DJXEpisodeStatus (not served): one episode (from 1) and whether it
// is locked.
package com.bytedance.sdk.djx.model;

public final class DJXEpisodeStatus {

    private final int index;
    private final boolean locked;

    public DJXEpisodeStatus(int index, boolean locked) {
        this.index = index;
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return index + (locked ? ":locked" : ":unlocked");
    }
}
