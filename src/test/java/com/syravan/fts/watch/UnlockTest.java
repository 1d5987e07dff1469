/*
 * Drives the detail player's lock flow in DramaActivity against the test server. Each test opens a
 * drama at a chosen episode through WatchTestBase.open, waits for the unlock dialog and clicks
 * confirm, close or back. It then checks the watch record the server keeps and the player's screen
 * text, which carries "（未解锁）" while the episode is locked. The VIP test first gives the user a
 * paid order on the server, then expects no dialog and no ad views.
 */
package com.syravan.fts.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syravan.fts.R;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.DramaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UnlockTest extends WatchTestBase {

    /** J14: episode 8 of drama 1 (pay number 8) asks to unlock; the rewarded ad unlocks it and it plays. */
    @Test
    public void rewardedAdUnlocksTheLockedEpisode() {
        DramaActivity a = open(1, 8);
        Dialog dialog = unlockDialog();
        assertEquals("云端来信", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("第8集", ((TextView) dialog.findViewById(R.id.tv_number)).getText().toString());
        // The dialog states how many episodes one ad unlocks. The 2 here matches the 10-and-11
        // step in the next test.
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_unlock_number)).getText().toString());
        // Confirm is clicked only once the countdown has text, so the dialog is fully filled when
        // it is used.
        waitFor("the countdown", () -> ((TextView) dialog.findViewById(R.id.tv_countdown)).getText().length() > 0);
        dialog.findViewById(R.id.ll_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The server record moves to episode 8 only once the unlocked episode plays, so this wait
        // proves playback, not just the click.
        waitFor("episode 8 reported", () -> record(1) != null && record(1).number == 8);
        String screen = text(a.findViewById(R.id.fl_container));
        // A locked episode shows "云端来信\n第8集（未解锁）". Requiring "\n第8集\n" and no "未解锁" therefore
        // shows the plain played form.
        assertTrue(screen, screen.contains("云端来信\n第8集\n") && !screen.contains("未解锁"));
    }

    /** J14: declining shows UnlockFragment; its ad unlocks, its back leaves the player. */
    @Test
    public void decliningOffersTheAdAgainOrLeaving() {
        DramaActivity a = open(2, 10);
        // Closing the dialog without watching is what brings up the fragment tagged "unlock".
        unlockDialog().findViewById(R.id.ib_close).performClick();
        unlockFragment(a).getDialog().findViewById(R.id.ll_confirm).performClick();
        waitFor("episode 10 reported", () -> record(2) != null && record(2).number == 10);
        // one ad unlocks 2 episodes (10, 11); 12 asks again
        a.findViewById(R.id.tv_select_number).performClick();
        // Gallery items are listed from episode 1, so item 10 is episode 11, the second episode
        // unlocked by the one ad.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(10);
        waitFor("episode 11 reported", () -> record(2).number == 11);
        a.findViewById(R.id.tv_select_number).performClick();
        // Item 11 is episode 12, past the two unlocked episodes, so the unlock dialog comes back.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(11);
        unlockDialog().findViewById(R.id.ib_close).performClick();
        unlockFragment(a).getDialog().findViewById(R.id.ib_back).performClick();
        assertTrue(a.isFinishing());
    }

    /** J14: a rewarded ad that fails to load ends the unlock, says so, and the episode stays locked. */
    @Test
    public void anAdThatFailsToLoadEndsTheUnlock() {
        // The rewarded slot id is cleared, and the test expects the ad load to fail.
        server.catalogue.ads.getJSONObject("rewarded").put("slotId", "");
        DramaActivity a = open(1, 8);
        unlockDialog().findViewById(R.id.ll_confirm).performClick();
        waitFor("the failure told", () -> a.getString(R.string.load_ad_error).equals(ShadowToast.getTextOfLatestToast()));
        // The load failure ends the flow with the same REWARD_NOT_VERIFIED status that an
        // unverified reward gives.
        assertTrue(ShadowToast.showedToast("解锁失败:REWARD_NOT_VERIFIED"));
        assertTrue(text(a.findViewById(R.id.fl_container)).contains("第8集（未解锁）"));
    }

    /** J15: VIP only from the server (a paid order); then locked episodes play without dialog or ads. */
    @Test
    public void vipPlaysLockedEpisodesWithoutUnlockOrAds() {
        // Launches first so the token and user() exist before the order is made for that user.
        launch();
        State.Order order = new State.Order();
        order.id = 1;
        order.userId = user().id;
        order.days = 30;
        server.orders.put(order.id, order);
        server.markPaid(order.id);
        // Clears dialogs from the launch, so the null check below sees only what DramaActivity
        // showed.
        ShadowDialog.reset();
        DramaActivity a = open(5, 9);
        waitFor("episode 9 reported", () -> record(5) != null && record(5).number == 9);
        assertTrue(text(a.findViewById(R.id.fl_container)).contains("逆风翻盘\n第9集\n"));
        assertNull(ShadowDialog.getLatestDialog());
        // fl_ad having no children means the VIP user got no ad views in the player.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_ad)).getChildCount());
    }

    /**
     * The latest showing dialog that has a countdown view is taken as the unlock dialog. This
     * tells it apart from other dialogs, such as the episode list AlertDialog.
     */
    private static Dialog unlockDialog() {
        waitFor("the unlock dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_countdown) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static DialogFragment unlockFragment(DramaActivity a) {
        waitFor("UnlockFragment", () -> a.getSupportFragmentManager().findFragmentByTag("unlock") != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("unlock");
    }
}
