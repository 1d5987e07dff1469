/*
 * Checks the watch history opened from the mine tab. Records put into the stub server's user
 * history are listed latest first, and a row opens its drama at the recorded episode. The row's
 * collect box stores that episode in the user's collects, and a failed page is retried through the
 * base helper.
 */
package com.syravan.fts.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.ReviewListActivity;

import org.junit.Test;

import java.time.LocalDateTime;

public class ReviewListTest extends MineTestBase {

    /** J29: the watch history lists the dramas watched, latest first; a row opens the last episode; the box collects. */
    @Test
    public void historyOpensTheLastEpisodeAndCollects() {
        MainActivity main = startMain();
        openMine(main);
        State.User user = user();
        user.history.clear(); // the recommend tab at start reported its first episode
        // Drama 3 gets episode 7, watched seven hours ago, and drama 4 gets episode 8, six hours
        // ago, so drama 4 is row 0.
        for (long id = 3; id <= 4; id++) {
            State.Record record = new State.Record();
            record.dramaId = id;
            record.number = id + 4;
            record.time = LocalDateTime.now().minusHours(10 - id);
            user.history.put(id, record);
        }
        main.findViewById(R.id.ll_history).performClick();
        ReviewListActivity history = follow(main, ReviewListActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_list);
        waitFor("the history", () -> list.getAdapter().getItemCount() == 2);
        full(list);
        assertEquals("春日小甜饼", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("观看至第8集", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_number)).getText().toString());
        // The second row shows its drama's episode total.
        assertEquals("共24集", ((TextView) list.getChildAt(1).findViewById(R.id.tv_number)).getText().toString());

        // Row 1 is drama 3, so the drama screen gets id 3 and the recorded episode 7 as its index.
        list.getChildAt(1).performClick();
        Intent drama = shadowOf(history).getNextStartedActivity();
        assertEquals(DramaActivity.class.getName(), drama.getComponent().getClassName());
        assertEquals(3L, drama.getLongExtra("videoId", 0));
        assertEquals(7L, drama.getLongExtra("index", 0));

        // The box starts unticked; ticking it makes the server store drama 3 with episode 7 among
        // the collects, and the box stays ticked.
        CheckBox collect = list.getChildAt(1).findViewById(R.id.cb_collect);
        assertFalse(collect.isChecked());
        collect.performClick();
        waitFor("the collect", () -> user.collects.containsKey(3L));
        assertEquals(Long.valueOf(7), user.collects.get(3L));
        assertTrue(collect.isChecked());
    }

    /** A page that does not come (no network) stops the spinner and is asked for again. */
    @Test
    public void aFailedPageIsAskedForAgain() {
        MainActivity main = startMain();
        openMine(main);
        // Record id is id hours old, so id 1 is the newest; eleven records fill a page of ten and
        // leave one for page two.
        for (long id = 1; id <= 11; id++) {
            State.Record record = new State.Record();
            record.dramaId = id;
            record.number = 1;
            record.time = LocalDateTime.now().minusHours(id);
            user().history.put(id, record);
        }
        main.findViewById(R.id.ll_history).performClick();
        ReviewListActivity history = follow(main, ReviewListActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        aFailedPageComesAtTheNextTry(history, list, 11);
    }
}
