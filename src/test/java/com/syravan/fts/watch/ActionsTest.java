/*
 * Robolectric tests of player actions in DramaActivity: like and collect, WeChat share, the
 * episode and watch-time reports, and the SDK's report entry. Each test opens the player for a
 * drama id and episode through WatchTestBase. It acts through the overlay views or the gallery
 * dialog, then waits for the fake server's per-user and per-drama state (user(), record(), shares)
 * to reflect the action. Watch time is only counted across real wall-clock sleeps of just over a
 * second.
 */
package com.syravan.fts.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.view.impl.ComplaintActivity;
import com.syravan.fts.view.impl.DramaActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActionsTest extends WatchTestBase {

    /** J16: like and collect in the player; the server keeps them and another episode's overlay shows them counted. */
    @Test
    public void likeAndCollectInThePlayer() {
        // Opens drama 3 at episode 1.
        DramaActivity a = open(3, 1);
        waitFor("the overlay", () -> a.findViewById(R.id.iv_like) != null);
        // The like count before the tap, so the count shown later can be checked against it.
        String likes = text(a, R.id.tv_like);
        a.findViewById(R.id.iv_like).performClick();
        a.findViewById(R.id.iv_collect).performClick();
        // Selection changes at once on the client, before the server answers.
        assertTrue(a.findViewById(R.id.iv_like).isSelected() && a.findViewById(R.id.iv_collect).isSelected());
        waitFor("the server", () -> user().likes.containsKey(3L) && user().collects.containsKey(3L));
        pick(a, 5);
        // The overlay of episode 5 is only trusted after its report reaches the server, so both
        // conditions are waited for together.
        waitFor("episode 5's overlay from its report", () -> record(3).number == 5
                && a.findViewById(R.id.iv_like).isSelected() && a.findViewById(R.id.iv_collect).isSelected());
        // For example, a count of 10 before the tap must show 11 on episode 5's overlay.
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(text(a, R.id.tv_like)));
        // A second tap withdraws the like, and the server drops drama 3 from its likes.
        a.findViewById(R.id.iv_like).performClick();
        waitFor("the like withdrawn", () -> !user().likes.containsKey(3L));
    }

    /** J17: friend, then moments: /api/share once, the thumbnail fetched once, WeChat gets both. */
    @Test
    public void shareToWeChatFriendAndMoments() {
        DramaActivity a = open(6, 1);
        waitFor("the overlay", () -> a.findViewById(R.id.iv_wechat) != null);
        // Option 0 is the friend entry and option 1 the moments entry; the intent's "scene" extra
        // carries the same index.
        share(a, 0);
        waitFor("the first share", () -> sent().size() == 1);
        Intent first = sent().get(0);
        assertEquals(0, first.getIntExtra("scene", -1));
        assertEquals("锦绣山河", first.getStringExtra("title"));
        assertEquals(server.baseUrl() + "/share/6.html", first.getStringExtra("webpageUrl"));
        assertNotNull(first.getByteArrayExtra("thumbData"));
        // The cached thumbnail is named by the md5 of its URL. Stamping it with time 1000 lets the
        // test see that the second share reuses it and does not fetch it again.
        File thumb = new File(a.getCacheDir(), CommonUtils.md5(server.baseUrl() + "/img/thumb/6.png"));
        assertTrue(thumb.setLastModified(1000));
        share(a, 1);
        waitFor("the second share", () -> sent().size() == 2);
        assertEquals(1, sent().get(1).getIntExtra("scene", -1));
        assertEquals(1000, thumb.lastModified());
        // The server counts one /api/share call for drama 6 across the two shares.
        assertEquals(Long.valueOf(1), server.shares.get(6L));
    }

    /** J18: each episode played is reported (history follows); leaving sends the seconds watched. */
    @Test
    public void playerReportsEpisodesAndWatchTime() throws Exception {
        launch();
        ActivityController<DramaActivity> c = Robolectric.buildActivity(DramaActivity.class, intent(7, 2)).setup();
        waitFor("episode 2 reported", () -> record(7) != null && record(7).number == 2);
        // Sleeping just over a second makes sure at least one whole second is counted for episode
        // 2.
        Thread.sleep(1100);
        pick(c.get(), 3);
        // Switching to episode 3 sends the seconds of episode 2, as well as reporting episode 3.
        waitFor("episode 2's seconds as episode 3 plays", () -> record(7).number == 3 && record(7).seconds >= 1);
        Thread.sleep(1100);
        // Pausing and stopping sends the seconds watched so far.
        c.pause().stop();
        waitFor("episode 3's seconds", () -> record(7).seconds >= 2);
        // back in the player, the episode goes on and its seconds count again
        c.restart().resume();
        Thread.sleep(1100);
        c.pause().stop();
        // The count is cumulative: 2 before leaving, at least 3 after another second.
        waitFor("episode 3's seconds after coming back", () -> record(7).seconds >= 3);
    }

    /** Picks the episode in the SDK's gallery (选集). */
    private static void pick(DramaActivity a, int episode) {
        a.findViewById(R.id.tv_select_number).performClick();
        // The gallery items start at 0, so episode 5 is item 4.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(episode - 1);
    }

    /** J20: the SDK's report entry opens the complaint page. */
    @Test
    public void reportEntryOpensTheComplaintPage() {
        DramaActivity a = open(8, 1);
        // The report entry is found by its visible text once the SDK widget has filled the
        // container.
        waitFor("the player", () -> text(a.findViewById(R.id.fl_container)).contains("举报"));
        find(a.findViewById(R.id.fl_container), "举报").performClick();
        ComplaintActivity complaint = follow(a, ComplaintActivity.class);
        assertTrue(complaint.getWindow().getDecorView().isShown());
    }

    private static void share(DramaActivity a, int option) {
        a.findViewById(R.id.iv_wechat).performClick();
        // The sheet is ready only when its dialog shows with both entries, so a click before then
        // would miss.
        waitFor("the action sheet", () -> sheet(a) != null && sheet(a).getChildCount() == 2);
        sheet(a).getChildAt(option).performClick();
    }

    private static RecyclerView sheet(DramaActivity a) {
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("share");
        // Returns null until the "share" dialog fragment's dialog is showing, which lets waitFor
        // poll it.
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().findViewById(R.id.list);
    }

    private static List<Intent> sent() {
        // Robolectric records every broadcast from the application; only those with WeChat's send
        // action are kept, in order.
        List<Intent> sent = new ArrayList<>();
        for (Intent i : shadowOf((Application) CustomApplication.getContext()).getBroadcastIntents()) {
            if (WXAPIFactory.ACTION_SEND_TO_WX.equals(i.getAction())) {
                sent.add(i);
            }
        }
        return sent;
    }
}
