package com.syravan.fts.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.view.impl.DramaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PlayTest extends WatchTestBase {

    /** J12: a card opens the player at the drama and episode it passes; the SDK widget plays it. */
    @Test
    public void cardPlaysTheDramaInTheSdkWidget() {
        DramaActivity a = open(5, 2);
        waitFor("the episode", () -> text(a.findViewById(R.id.fl_container)).contains("逆风翻盘\n第2集"));
        assertEquals("逆风翻盘", text(a, R.id.tv_name));
        assertEquals("第2集", text(a, R.id.tv_number));
        assertEquals("备案号：示例网剧备字(2024)第0105号", text(a, R.id.tv_icp));
        assertNotNull(a.findViewById(R.id.iv_like));
        waitFor("the banner ad", () -> ((ViewGroup) a.findViewById(R.id.fl_ad)).getChildCount() > 0);
    }

    /** J13: 选集 opens the SDK's gallery; the episode picked plays and is reported. */
    @Test
    public void galleryPlaysThePickedEpisode() {
        DramaActivity a = open(5, 1);
        waitFor("episode 1", () -> text(a.findViewById(R.id.fl_container)).contains("第1集"));
        a.findViewById(R.id.tv_select_number).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        waitFor("episode 3 reported", () -> record(5) != null && record(5).number == 3);
        assertTrue(text(a.findViewById(R.id.fl_container)).contains("逆风翻盘\n第3集"));
        assertEquals("第3集", text(a, R.id.tv_number));
    }

    /** J12/J13 with player "own": media3 plays the server's url; SelectIndexFragment asks /drama/play. */
    @Test
    public void ownPlayerPlaysTheServersUrlAndPicksEpisodes() {
        DramaActivity a = open(4, 1);
        PlayerView[] view = new PlayerView[1];
        waitFor("the own player", () -> (view[0] = a.findViewById(R.id.pv_playerview)) != null);
        assertTrue(uri(view[0]).endsWith("/media/4/1.wav"));
        assertEquals("春日小甜饼", text(a, R.id.tv_name));
        a.findViewById(R.id.tv_select_number).performClick();
        waitFor("the episodes", () -> grid(a) != null && grid(a).getChildCount() > 0);
        assertEquals(12, grid(a).getAdapter().getItemCount());
        grid(a).getChildAt(2).performClick();
        waitFor("episode 3", () -> uri(view[0]).endsWith("/media/4/3.wav"));
        assertEquals("第3集", text(a, R.id.tv_number));
        // episode 4 on is paid: the server gives no url, and the player says so
        a.findViewById(R.id.tv_select_number).performClick();
        waitFor("the episodes", () -> grid(a) != null && grid(a).getChildCount() > 4);
        grid(a).getChildAt(4).performClick();
        waitFor("the toast", () -> a.getString(R.string.drama_data_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(uri(view[0]).endsWith("/media/4/3.wav"));
    }

    /** A caller without a drama (no extras) gets a toast; a request that fails tells so. */
    @Test
    public void playerWithoutADramaOrServerSaysSo() {
        launch();
        DramaActivity a = Robolectric.buildActivity(DramaActivity.class,
                new Intent(CustomApplication.getContext(), DramaActivity.class)).setup().get();
        assertEquals("无可播放剧", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        CommonUtils.saveRequestValue("API_BASE", "http://127.0.0.1:1");
        ShadowToast.reset();
        DramaActivity b = open(5, 1);
        waitFor("the failure toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1:1"));
        assertEquals(0, ((ViewGroup) b.findViewById(R.id.fl_container)).getChildCount());
        // with no play reply there is no widget: 选集 asks to retry
        b.findViewById(R.id.tv_select_number).performClick();
        assertEquals(b.getString(R.string.retry_later), ShadowToast.getTextOfLatestToast());
    }

    /** Leaving the player before its episode's report comes back: the late reply is dropped. */
    @Test
    public void aReportReplyAfterLeavingIsDropped() throws Throwable {
        launch();
        leaveBeforeLaterReplies(() -> Robolectric.buildActivity(DramaActivity.class, intent(5, 2)).setup(),
                a -> text(a.findViewById(R.id.fl_container)).contains("第2集"), "/drama/play");
        assertEquals(2, record(5).number);
    }

    private static String uri(PlayerView view) {
        return view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    private static RecyclerView grid(DramaActivity a) {
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_index");
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().findViewById(R.id.rv_select);
    }
}
