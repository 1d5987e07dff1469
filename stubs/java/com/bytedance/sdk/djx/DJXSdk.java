// Stand-in for the drama SDK's DJXSdk (not served): start answers on the main looper; then
// factory() makes the stand-in players (DJXPlayerWidget) and service() answers the lock state of
// episodes from the SDK's own record of unlocked episodes. Every drama has EPISODES episodes;
// those up to the free count are open.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DJXSdk {

    /** episodes of every drama */
    static final int EPISODES = 60;

    /** unlocked episodes by drama id */
    private static final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    private static DJXSdkConfig config;
    private static boolean started;

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return new DJXPlayerWidget(params, null);
        }

        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return new DJXPlayerWidget(null, params);
        }
    };

    private static final IDJXService SERVICE = (dramaId, freeSet, callback) -> {
        List<DJXEpisodeStatus> statuses = episodes(dramaId, freeSet);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(statuses, null));
    };

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    /** The settings file is not read: the stand-in needs no account. */
    public static void init(Context context, String settingsAsset, DJXSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    /** onStartComplete(true) on the main looper once init was called. */
    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            started = config != null;
            listener.onStartComplete(started, started ? "started" : "DJXSdk.init was not called");
        });
    }

    /** null until started */
    public static IDJXWidgetFactory factory() {
        return started ? FACTORY : null;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    static boolean isLocked(long dramaId, int index, int freeSet) {
        Set<Integer> open = unlocked.get(dramaId);
        return index > freeSet && (open == null || !open.contains(index));
    }

    /** Unlocks count episodes from index on. */
    static void unlock(long dramaId, int index, int count) {
        Set<Integer> open = unlocked.get(dramaId);
        if (open == null) {
            open = new HashSet<>();
            unlocked.put(dramaId, open);
        }
        for (int i = index; i < index + count; i++) {
            open.add(i);
        }
    }

    static List<DJXEpisodeStatus> episodes(long dramaId, int freeSet) {
        List<DJXEpisodeStatus> statuses = new ArrayList<>();
        for (int i = 1; i <= EPISODES; i++) {
            statuses.add(new DJXEpisodeStatus(i, isLocked(dramaId, i, freeSet)));
        }
        return statuses;
    }
}
