/*
 * Tests the theater tab: the teenager alert on first opening, the view types of its grid, paging
 * at the end, and pull-to-refresh. It also covers collecting, the review and record links, opening
 * dramas, and the three-column grid in teenager mode. openTheater switches via the top bar's right
 * name and waits for the first items. types lists the view type at every adapter position.
 * pullToRefresh drives a SwipeRefreshLayout with touch events, then calls its listener itself.
 */
package com.syravan.fts.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.framgment.TeenagerAlertFragment;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.ReviewListActivity;
import com.syravan.fts.view.impl.TeenagerActivity;
import com.syravan.fts.view.impl.TheaterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** J11: the theater grid. */
public class TheaterTest extends BrowseTestBase {

    /** The theater list of this MainActivity (tab 1, the 剧场 side of its top switch) with its first page. */
    static RecyclerView openTheater(MainActivity main) {
        main.findViewById(R.id.tv_name_right).performClick();
        return loadedList(main, TheaterFragment.class);
    }

    static List<Integer> types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    @Test
    public void theaterPagesRefreshesAndOpensItsItems() {
        MainActivity main = startMain();
        // Drama 3 watched up to episode 4 fills the play-record row.
        watched(3, 4);
        RecyclerView list = openTheater(main);
        // the teenager alert leads to TeenagerActivity
        fragment(main, TeenagerAlertFragment.class).getDialog().findViewById(R.id.tv_enter).performClick();
        // The alert's enter button starts TeenagerActivity and then closes the dialog.
        assertEquals(TeenagerActivity.class.getName(), started(main).getComponent().getClassName());
        waitFor("the alert to close", () -> fragment(main, TeenagerAlertFragment.class) == null);

        // the banner, the play record, then ten dramas with a feed ad after the sixth
        assertEquals(List.of(30, 1, 2, 2, 2, 2, 2, 2, 3, 2, 2, 2, 2), types(list));
        waitFor("the banner ad", () -> ((FrameLayout) row(list, 0).findViewById(R.id.fl_ad)).getChildCount() > 0);
        assertEquals(List.of("观看至第4集", "雾港疑云", "观看历史"), texts(row(list, 1)));
        assertEquals(List.of("12.8万", "收藏", "云端来信", "失联多年的父亲寄来一封信，她循着信里的地址回到海边小城。", "都市", "亲情"), texts(row(list, 2)));
        scrollToEnd(list);
        // The second page raises the count to 16.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 16);

        // pulling the top of the list down loads the first page again
        watched(9, 2);
        // Brings the list back to the top, since a SwipeRefreshLayout only starts a pull when its
        // child cannot scroll up.
        row(list, 0);
        pullToRefresh(fragment(main, TheaterFragment.class).getView().findViewById(R.id.srl_main));
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 13);
        // The newer record, drama 9 at episode 2, is now shown.
        assertEquals(List.of("观看至第2集", "归途", "观看历史"), texts(row(list, 1)));

        row(list, 2).findViewById(R.id.cb_collect).performClick();
        // Row 2's box collects drama 1.
        waitFor("the collect", () -> user().collects.containsKey(1L));
        row(list, 1).findViewById(R.id.tv_review).performClick();
        assertEquals(ReviewListActivity.class.getName(), started(main).getComponent().getClassName());
        row(list, 1).performClick();
        Intent record = started(main);
        assertEquals(DramaActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(9L, record.getLongExtra("videoId", 0));
        // The record row opens drama 9 at the recorded episode 2.
        assertEquals(2L, record.getLongExtra("index", 0));
        row(list, 3).performClick();
        assertEquals(2L, started(main).getLongExtra("videoId", 0));
    }

    /** A finger pulls the list down; the spinner's end (an animation that does not run here) calls the listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // Every event shares time t; the moves go from 130 to 400 in steps of 30, ten of them, a
        // 300-pixel drag below the press at 100.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 100, 0));
        for (int y = 130; y <= 400; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 160, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 160, 400, 0));
        // Releasing after the long drag leaves the layout refreshing.
        assertTrue(layout.isRefreshing());
        callRefreshListener(layout);
        waitFor("the spinner to stop", () -> !layout.isRefreshing());
    }

    @Test
    public void theTeenagerAlertShowsOnceAndTeenagerModeHasThreeColumns() {
        MainActivity main = startMain();
        openTheater(main);
        // btn_iknow only dismisses the alert.
        fragment(main, TeenagerAlertFragment.class).getDialog().findViewById(R.id.btn_iknow).performClick();
        waitFor("the alert to close", () -> fragment(main, TeenagerAlertFragment.class) == null);
        // the theater's view made again listens once: one broadcast, one TeenagerActivity
        TheaterFragment theater = fragment(main, TheaterFragment.class);
        main.getSupportFragmentManager().beginTransaction().detach(theater).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(theater).commitNow();
        main.sendBroadcast(new Intent("ACTION_ENTER_TEENAGER_SETTING").setPackage(main.getPackageName()));
        assertEquals(TeenagerActivity.class.getName(), started(main).getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A second MainActivity opens the theater without the alert.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        openTheater(again);
        assertNull(fragment(again, TeenagerAlertFragment.class));

        // with a teenager password the app opens on the theater, three cards a row
        CommonUtils.saveRequestValue("TEENAGER", "1");
        // With TEENAGER stored, a new MainActivity loads the theater without the tab click.
        MainActivity teenager = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = loadedList(teenager, TheaterFragment.class);
        assertEquals(3, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // In teenager mode a card shows the name and the episode count.
        assertEquals(List.of("云端来信", "共30集"), texts(item(list, "云端来信")));
        assertFalse(teenager.findViewById(R.id.home).isShown());
    }
}
