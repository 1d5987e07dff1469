// Stand-in for the drama SDK's player widgets (not served): the detail player and the feed. The
// fragment is a plain black screen with the drama title and "第N集" and the app's overlay
// (createCustomView) on top. On resume it plays the current episode (onDJXPageChange,
// onDJXVideoPlay, createCustomView); on pause and the next resume it tells onDJXVideoPause and
// onDJXVideoContinue, and it pauses the playing episode before it plays another. In the detail
// player an episode past the free count that is not unlocked starts the unlock flow instead
// (IDJXDramaUnlockListener); a "举报" entry opens the app's report page. The feed shows episode 1
// of the top drama; its "看全集" entry enters the drama through the app's detail delegate.
package com.bytedance.sdk.djx;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DJXPlayerWidget implements IDJXWidget {

    /** the detail player's params, or null for the feed */
    private final DJXWidgetDramaDetailParams detail;
    /** the feed's params, or null for the detail player */
    private final DJXWidgetDrawParams draw;
    private final long dramaId;
    private int index;
    /** the current episode has started */
    private boolean playing;
    private long playStart;
    private boolean destroyed;
    private PlayerFragment fragment;

    DJXPlayerWidget(DJXWidgetDramaDetailParams detail, DJXWidgetDrawParams draw) {
        this.detail = detail;
        this.draw = draw;
        dramaId = detail != null ? detail.dramaId : draw.mTopDramaId;
        index = detail != null ? Math.max(1, detail.index) : 1;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new PlayerFragment();
            fragment.widget = this;
        }
        return fragment;
    }

    /** Switches episode; on screen it pauses the playing one and plays this now, else on resume. */
    @Override
    public void setCurrentDramaIndex(int index) {
        boolean onScreen = fragment != null && fragment.isResumed();
        if (onScreen) {
            paused();
        }
        this.index = index;
        playing = false;
        if (onScreen) {
            play();
        }
    }

    /** Tells onDramaGalleryShow, then lists the episodes; a pick switches to it. */
    @Override
    public void openDramaGallery() {
        if (detail == null || fragment == null || fragment.getContext() == null) {
            return;
        }
        DJXDramaDetailConfig config = detail.config;
        List<DJXEpisodeStatus> statuses = DJXSdk.episodes(dramaId, config.freeSet);
        if (config.listener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("episode_status_list", statuses);
            config.listener.onDramaGalleryShow(map);
        }
        String[] items = new String[statuses.size()];
        for (int i = 0; i < items.length; i++) {
            DJXEpisodeStatus status = statuses.get(i);
            items[i] = "第" + status.getIndex() + "集" + (status.isLocked() ? "（未解锁）" : "");
        }
        new AlertDialog.Builder(fragment.getContext())
                .setTitle(title())
                .setItems(items, (dialog, which) -> setCurrentDramaIndex(statuses.get(which).getIndex()))
                .show();
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    private void play() {
        if (destroyed || fragment.getView() == null) {
            return;
        }
        Map<String, Object> map = info();
        fragment.overlay.removeAllViews();
        if (detail != null && DJXSdk.isLocked(dramaId, index, detail.config.freeSet)) {
            fragment.screen.setText(title() + "\n第" + index + "集（未解锁）");
            askUnlock(index, map);
            return;
        }
        playing = true;
        playStart = SystemClock.elapsedRealtime();
        fragment.screen.setText(title() + "\n第" + index + "集");
        View custom = null;
        if (detail != null && detail.config.listener != null) {
            IDJXDramaListener listener = detail.config.listener;
            listener.onDJXPageChange(index - 1, map);
            listener.onDJXVideoPlay(map);
            custom = listener.createCustomView(fragment.overlay, map);
        } else if (draw != null && draw.mListener != null) {
            IDJXDrawListener listener = draw.mListener;
            listener.onDJXVideoPlay(map);
            custom = listener.createCustomView(fragment.overlay, map);
        }
        if (custom != null) {
            fragment.overlay.addView(custom);
        }
    }

    /**
     * unlockFlowStart; the app's confirm asks it for its rewarded ad (MODE_SPECIFIC), and a
     * verified reward unlocks lockSet episodes from this one and plays it. Every end is told by
     * unlockFlowEnd.
     */
    private void askUnlock(int episode, Map<String, Object> map) {
        DJXDramaDetailConfig config = detail.config;
        IDJXDramaUnlockListener unlock = config.unlockListener;
        DJXDrama drama = drama(episode);
        unlock.unlockFlowStart(drama, info -> {
            if (config.mode != DJXDramaUnlockAdMode.MODE_SPECIFIC) {
                unlock.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.AD_NOT_AVAILABLE, map);
                return;
            }
            unlock.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String ecpm) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (!result.verified) {
                        unlock.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, map);
                        return;
                    }
                    DJXSdk.unlock(dramaId, episode, Math.max(1, info.lockSet));
                    unlock.unlockFlowEnd(drama, null, map);
                    setCurrentDramaIndex(episode);
                }
            });
        }, map);
    }

    private void resumed() {
        if (!playing) {
            play();
        } else if (detail != null && detail.config.listener != null) {
            detail.config.listener.onDJXVideoContinue(info());
        } else if (draw != null && draw.mListener != null) {
            draw.mListener.onDJXVideoContinue(info());
        }
    }

    private void paused() {
        if (!playing) {
            return;
        }
        if (detail != null && detail.config.listener != null) {
            detail.config.listener.onDJXVideoPause(info());
        } else if (draw != null && draw.mListener != null) {
            draw.mListener.onDJXVideoPause(info());
        }
    }

    /** The report entry (detail) or the enter entry (feed), when the app gave a delegate. */
    private void addEntry(FrameLayout root) {
        TextView entry = new TextView(root.getContext());
        entry.setTextColor(Color.WHITE);
        entry.setPadding(24, 24, 24, 24);
        int top = (int) (24 * root.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params;
        if (detail != null) {
            IDJXReportDelegate report = detail.config.reportDelegate;
            if (report == null) {
                return;
            }
            entry.setText("举报");
            entry.setOnClickListener(v -> report.onEnter(v.getContext(), dramaId));
            params = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
            params.topMargin = top;
        } else {
            IDJXDramaDetailDelegate enter = draw.mEnterDelegate;
            if (enter == null) {
                return;
            }
            entry.setText("看全集 >");
            entry.setOnClickListener(v -> enter.onEnter(v.getContext(), drama(index),
                    playing ? (int) ((SystemClock.elapsedRealtime() - playStart) / 1000) : 0));
            params = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START);
            params.bottomMargin = top;
        }
        root.addView(entry, params);
    }

    /** The app's title for this drama, else a plain name. */
    private String title() {
        String title = DJXDrama.titleOf(dramaId);
        return title != null ? title : "短剧" + dramaId;
    }

    /** What the callbacks tell about the current episode. */
    private Map<String, Object> info() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", dramaId);
        map.put("index", index);
        map.put("title", title());
        map.put("icp_number", null);
        return map;
    }

    private DJXDrama drama(int episode) {
        DJXDrama drama = new DJXDrama();
        drama.title = DJXDrama.titleOf(dramaId);
        drama.id = dramaId;
        drama.index = episode;
        return drama;
    }

    /** The player screen. */
    public static class PlayerFragment extends Fragment {
        DJXPlayerWidget widget;
        TextView screen;
        FrameLayout overlay;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            screen = new TextView(context);
            screen.setTextColor(Color.WHITE);
            screen.setTextSize(20);
            screen.setGravity(Gravity.CENTER);
            root.addView(screen, -1, -1);
            overlay = new FrameLayout(context);
            root.addView(overlay, -1, -1);
            widget.addEntry(root);
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            widget.resumed();
        }

        @Override
        public void onPause() {
            widget.paused();
            super.onPause();
        }
    }
}
