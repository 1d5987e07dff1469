// Stand-in for the drama SDK's DJXDrama (not served): a drama and an episode of it. The stand-in
// has no catalogue: it takes a drama's title from the dramas the app itself has described
// (titleOf).
package com.bytedance.sdk.djx.model;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DJXDrama {

    private static final List<WeakReference<DJXDrama>> made = new ArrayList<>();

    public long id;
    public int index;
    public String title;
    public String icpNumber;

    public DJXDrama() {
        made.add(new WeakReference<>(this));
    }

    /** The title of the newest drama with this id that has one, or null. */
    public static String titleOf(long id) {
        for (int i = made.size() - 1; i >= 0; i--) {
            DJXDrama drama = made.get(i).get();
            if (drama == null) {
                made.remove(i);
            } else if (drama.id == id && drama.title != null) {
                return drama.title;
            }
        }
        return null;
    }
}
