/*
 * Robolectric tests of the recommend feed on the main screen. It shows /drama/recommend's top
 * drama, reports it, and counts its watch time across pause and resume. It can collect that drama
 * and enter DramaActivity at its episode. A late report reply after leaving is dropped. The
 * settings switch for personalised content changes the feed's channel type in place. Fake-server
 * state is read through record() and user(), and the feed's draw params through reflection.
 */
package com.syravan.fts.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.syravan.fts.R;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.RecommendFragment;
import com.syravan.fts.view.impl.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

public class RecommendTest extends WatchTestBase {

    /**
     * J19 (+ the feed's part of J16, J18): /drama/recommend's top drama in the SDK's feed with the
     * app's overlay and counts; it is reported, liked; entering opens DramaActivity at its episode.
     */
    @Test
    public void feedShowsTheTopDramaAndEntersThePlayer() throws Exception {
        ActivityController<MainActivity> c = main();
        View feed = c.get().findViewById(R.id.fl_player);
        // Both the feed's overlay and drama 5's report are needed before the overlay's counts and
        // actions are checked.
        waitFor("the feed's overlay", () -> find(feed, R.id.ll_action) != null && record(5) != null);
        assertTrue(text(feed).contains("第1集"));
        assertEquals("2.6万", text(c.get(), R.id.tv_like));
        feed.findViewById(R.id.iv_collect).performClick();
        waitFor("the collect", () -> user().collects.containsKey(5L));
        // Just over a second of play, so the first stop reports at least one second.
        Thread.sleep(1100);
        c.pause().stop();
        waitFor("the feed's seconds", () -> record(5).seconds >= 1);
        // back on the feed, the episode goes on and its seconds count again
        c.restart().resume();
        Thread.sleep(1100);
        // Entering the player is tapped before stopping, so the stop still sends the second
        // stretch of feed time, for a total of at least 2.
        find(feed, "看全集 >").performClick();
        c.pause().stop();
        waitFor("the feed's seconds after coming back", () -> record(5).seconds >= 2);
        DramaActivity d = follow(c.get(), DramaActivity.class);
        waitFor("the player", () -> text(d.findViewById(R.id.fl_container)).contains("第1集"));
        assertEquals("逆风翻盘", text(d, R.id.tv_name));
        // The collect made on the feed shows as selected in the player.
        assertTrue(d.findViewById(R.id.iv_collect).isSelected());
    }

    /** Leaving the app before the feed's report comes back: the late reply is dropped. */
    @Test
    public void aReportReplyAfterLeavingIsDropped() throws Throwable {
        launch();
        leaveBeforeLaterReplies(() -> followController(splash, MainActivity.class),
                main -> text(main.findViewById(R.id.fl_player)).contains("第1集"), "/drama/recommend", "/api/upgrade");
        // The dropped reply leaves drama 5's record at episode 1.
        assertEquals(1, record(5).number);
    }

    /** The personalised-content switch of settings reaches the feed's channel. */
    @Test
    public void personalisedContentSwitchReachesTheFeed() throws Exception {
        MainActivity main = main().get();
        waitFor("the feed", () -> find(main.findViewById(R.id.fl_player), R.id.ll_action) != null);
        DJXWidgetDrawParams params = drawParams(main);
        // Channel type 1 before the switch, 2 after it.
        assertEquals(1, params.mDrawChannelType);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(main, SettingsActivity.class)).setup().get();
        ListView list = settings.findViewById(R.id.lv_setting);
        // A ListView creates its child rows only once laid out; without measure and layout
        // getChildCount stays 0 and no switch is found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        SwitchCompat personal = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            SwitchCompat s = list.getChildAt(i).findViewById(R.id.sc_setting);
            // The switch tagged 1 is the personalised-content one.
            if (s != null && Integer.valueOf(1).equals(s.getTag())) {
                personal = s;
            }
        }
        personal.performClick();
        // The same params object read before is polled, so the wait sees the fragment change it in
        // place.
        waitFor("the channel", () -> params.mDrawChannelType == 2);
    }

    private static DJXWidgetDrawParams drawParams(MainActivity main) throws Exception {
        RecommendFragment feed = fragment(main, RecommendFragment.class);
        assertNotNull("no feed", feed);
        // The draw params sit in a private field of RecommendFragment, so reflection is needed to
        // read them.
        Field field = RecommendFragment.class.getDeclaredField("djxWidgetDrawParams");
        field.setAccessible(true);
        return (DJXWidgetDrawParams) field.get(feed);
    }
}
