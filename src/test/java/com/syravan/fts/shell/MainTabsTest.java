/*
 * Robolectric tests of the main screen's tab switching. Pages are driven by bottom-bar taps, the
 * top left/right switch, and in-package broadcasts, and each change is checked by which fragment
 * in fl_tab_content is not hidden. Setting the catalogue's recommendMode before startMain changes
 * what tab 1 holds. A teenager-mode broadcast hides the home tab and puts TeenagerFragment in
 * place of another page.
 */
package com.syravan.fts.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.MineFragment;
import com.syravan.fts.view.impl.RecommendFragment;
import com.syravan.fts.view.impl.RewardFragment;
import com.syravan.fts.view.impl.TeenagerFragment;
import com.syravan.fts.view.impl.TheaterFragment;

import org.junit.Test;

public class MainTabsTest extends AppTestBase {

    /** The one tab page that shows. */
    private static Class<?> shown(MainActivity main) {
        // Only fragments in the tab container count, and hidden ones are skipped. The assert fails
        // if a second page shows. The result is null when no page shows.
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_tab_content && !f.isHidden()) {
                assertEquals("one page shows", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(MainActivity main, Intent intent) {
        // setPackage sends the broadcast only to this app's receivers. The idle then lets the
        // receiver and the fragment transaction it starts run before the check.
        main.sendBroadcast(intent.setPackage(main.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsTheTopSwitchAndTheTabBroadcastsShowTheirPages() {
        MainActivity main = startMain();
        // With the default catalogue, tab 1 opens on the recommend page with the right-hand switch
        // shown.
        assertEquals(RecommendFragment.class, shown(main));
        assertTrue(main.findViewById(R.id.tv_name_right).isShown());
        tap(main, R.id.tv_name_right);
        assertEquals(TheaterFragment.class, shown(main));
        tap(main, R.id.home);
        assertEquals(HomeFragment.class, shown(main));
        // The home page hides the top bar.
        assertFalse(main.findViewById(R.id.cl_top).isShown());
        tap(main, R.id.reward);
        assertEquals(RewardFragment.class, shown(main));
        tap(main, R.id.mine);
        assertEquals(MineFragment.class, shown(main));
        tap(main, R.id.recommend);
        tap(main, R.id.tv_name_left);
        assertEquals(RecommendFragment.class, shown(main));

        send(main, new Intent("ACTION_SWTCH_TO_HOME"));
        assertEquals(HomeFragment.class, shown(main));
        send(main, new Intent("ACTION_SWTCH_TO_WELFARE"));
        assertEquals(RewardFragment.class, shown(main));
        send(main, new Intent("ACTION_SWTCH_TO_MINE"));
        assertEquals(MineFragment.class, shown(main));
        // The theater broadcast lands on RecommendFragment here, because tab 1 was last left on
        // the recommend side by the tv_name_left tap.
        send(main, new Intent("ACTION_SWTCH_TO_THEATER"));
        assertEquals(RecommendFragment.class, shown(main));
    }

    @Test
    public void withoutRecommendModeTab1IsTheTheaterAndTeenagerModeShowsTheTeenagerPage() {
        // recommendMode 0 must be set before startMain, since the main screen reads it when it
        // starts.
        server.catalogue.settings.put("recommendMode", 0);
        MainActivity main = startMain();
        assertEquals(TheaterFragment.class, shown(main));
        assertEquals("追剧", ((TextView) main.findViewById(R.id.tv_top_title)).getText().toString());
        assertTrue(main.findViewById(R.id.tv_top_title).isShown());
        assertFalse(main.findViewById(R.id.tv_name_left).isShown());

        // teenager mode on from the home tab, off from the welfare tab: each time the theater alone
        tap(main, R.id.home);
        // Turning teenager mode on while on home moves to the theater and hides the home tab.
        send(main, new Intent("ACTION_TEENAGER_MODE_CHANGED").putExtra("teenager", true));
        assertEquals(TheaterFragment.class, shown(main));
        assertFalse(main.findViewById(R.id.home).isShown());
        // In teenager mode the mine tab shows TeenagerFragment.
        tap(main, R.id.mine);
        assertEquals(TeenagerFragment.class, shown(main));
        tap(main, R.id.reward);
        // Turning the mode off from the reward tab also ends on the theater page.
        send(main, new Intent("ACTION_TEENAGER_MODE_CHANGED").putExtra("teenager", false));
        assertEquals(TheaterFragment.class, shown(main));
    }
}
