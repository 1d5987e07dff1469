/*
 * Checks the collect box on home-page drama cards. The boxes mirror the user's collects, and
 * switching navigator pages away and back leaves those collects untouched. Clicking a box adds or
 * removes a collect on the test server. The box helper finds a card by drama name inside the
 * rv_video list of a module row.
 */
package com.syravan.fts.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;

import java.util.Set;

/** J9: collecting from a home card. */
public class HomeCollectTest extends BrowseTestBase {

    @Test
    public void theCardBoxCollectsAndShowingTheCardsChangesNothing() {
        MainActivity main = startMain();
        // Drama 4 is collected before the home tab loads, so its boxes start out checked.
        user().collects.put(4L, 1L);
        RecyclerView list = openHome(main);
        RecyclerView navigators = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_navigator);
        // 今日推荐 shows 逆风翻盘, 春日小甜饼 (collected) and 长街灯火; 甜宠's 心动时刻 shows 春日小甜饼 first
        assertFalse(box(list, 1, "逆风翻盘").isChecked());
        assertTrue(box(list, 1, "春日小甜饼").isChecked());
        item(navigators, "甜宠").performClick();
        waitFor("the 甜宠 page", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(box(list, 0, "春日小甜饼").isChecked());
        item(navigators, "推荐").performClick();
        waitFor("the 推荐 page", () -> list.getAdapter().getItemCount() == 7);
        // Only showing pages must not change the collects.
        assertEquals(Set.of(4L), user().collects.keySet());

        box(list, 1, "逆风翻盘").performClick();
        // Collecting 逆风翻盘 adds id 5; uncollecting 春日小甜饼 removes id 4.
        waitFor("the collect", () -> user().collects.containsKey(5L));
        box(list, 1, "春日小甜饼").performClick();
        waitFor("the uncollect", () -> !user().collects.containsKey(4L));
        // After both clicks, the boxes have swapped states.
        assertTrue(box(list, 1, "逆风翻盘").isChecked());
        assertFalse(box(list, 1, "春日小甜饼").isChecked());
    }

    /** The collect box of the card of this drama in the module at this row. */
    static CheckBox box(RecyclerView list, int row, String drama) {
        // Goes row, then that row's rv_video list, then the card that shows the drama's name, then
        // its cb_collect.
        return item(row(list, row).findViewById(R.id.rv_video), drama).findViewById(R.id.cb_collect);
    }
}
