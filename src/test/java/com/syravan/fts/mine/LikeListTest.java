/*
 * Checks the liked-dramas list opened from the mine tab: pages of ten that load as the list nears
 * its end, pull to refresh, a row opening its drama, the empty view, and recovery from a failed
 * page through the base class helper. Likes are put straight into the stub server's user as drama
 * id mapped to an episode value, before the list opens.
 */
package com.syravan.fts.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.LikeListActivity;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;

public class LikeListTest extends MineTestBase {

    /** J28: the likes come in pages of ten, the next page near the end; a pull refreshes; a row opens the drama. */
    @Test
    public void likeListPagesRefreshesAndOpensTheDrama() {
        MainActivity main = startMain();
        openMine(main);
        State.User user = user();
        // Eleven likes leave one for a second page after the first ten. Each like's value is its
        // id plus one.
        for (long id = 1; id <= 11; id++) {
            user.likes.put(id, id + 1);
        }
        main.findViewById(R.id.ll_my_like).performClick();
        LikeListActivity likes = follow(main, LikeListActivity.class);
        RecyclerView list = likes.findViewById(R.id.rv_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // full is called on every poll, so the list is laid out to its end and the next page gets
        // loaded.
        waitFor("the second page near the end", () -> {
            full(list);
            return list.getAdapter().getItemCount() == 11;
        });
        full(list);
        // Newest first, the tenth row is the like put second, whose value 3 shows as its episode.
        assertEquals("长街灯火", ((TextView) list.getChildAt(9).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("观看至第3集", ((TextView) list.getChildAt(9).findViewById(R.id.tv_user_number)).getText().toString());

        // A twelfth like added after the load shows only once the refresh listener runs.
        user.likes.put(12L, 1L);
        callRefreshListener(likes.findViewById(R.id.srl_main));
        waitFor("the refreshed list", () -> {
            full(list);
            return list.getAdapter().getItemCount() == 12;
        });
        // The new like is now the first row.
        assertEquals("破晓行动", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent drama = shadowOf(likes).getNextStartedActivity();
        assertEquals(DramaActivity.class.getName(), drama.getComponent().getClassName());
        // The row passes its drama id, its title and its value as the index extra, here 1.
        assertEquals(12L, drama.getLongExtra("videoId", 0));
        assertEquals("破晓行动", drama.getStringExtra("title"));
        assertEquals(1L, drama.getLongExtra("index", 0));
        // A list with rows keeps the failure view hidden.
        assertFalse(likes.findViewById(R.id.tv_fail_view).isShown());
    }

    /** No likes: the empty view shows the server's word for it. */
    @Test
    public void anEmptyLikeListShowsTheEmptyView() {
        MainActivity main = startMain();
        openMine(main);
        main.findViewById(R.id.ll_my_like).performClick();
        LikeListActivity likes = follow(main, LikeListActivity.class);
        TextView empty = likes.findViewById(R.id.tv_fail_view);
        // With no likes, the failure view shows the server's empty text and the adapter holds no
        // items.
        waitFor("the empty view", empty::isShown);
        assertEquals("暂无数据", empty.getText().toString());
        assertEquals(0, ((RecyclerView) likes.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** A page that does not come (no network) stops the spinner and is asked for again. */
    @Test
    public void aFailedPageIsAskedForAgain() {
        MainActivity main = startMain();
        openMine(main);
        // Eleven likes fill one page of ten with one left over; the helper is then asked to bring
        // the list to 11.
        for (long id = 1; id <= 11; id++) {
            user().likes.put(id, 1L);
        }
        main.findViewById(R.id.ll_my_like).performClick();
        LikeListActivity likes = follow(main, LikeListActivity.class);
        RecyclerView list = likes.findViewById(R.id.rv_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        aFailedPageComesAtTheNextTry(likes, list, 11);
    }
}
