/*
 * Tests SearchActivity: searching from the keyboard action, coloured keyword marks in the titles,
 * results paged by ten as the list end is reached, and opening a drama. It also covers the
 * empty-keyword toast, the no-result view and recovery after a failed search or page. addSequels
 * clones catalogue entry 10 eleven times, with ids 101 to 111 and new names, so that 星河 matches
 * twelve dramas.
 */
package com.syravan.fts.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.R;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J10: search. */
public class SearchTest extends BrowseTestBase {

    /** SearchActivity, opened from the home tab's search bar. */
    SearchActivity openSearch() {
        MainActivity main = startMain();
        main.findViewById(R.id.home).performClick();
        // The search bar's middle area opens SearchActivity from the home tab.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.home_search_bar).findViewById(R.id.cl_middle).performClick();
        return follow(main, SearchActivity.class);
    }

    static void search(SearchActivity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // Sends the same action as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** 11 more dramas named 星河续篇n: 星河 then matches 12, two pages of 10. */
    void addSequels() {
        for (int i = 1; i <= 11; i++) {
            // Cloned, so that setting the id and name leaves catalogue entry 10 unchanged.
            JSONObject d = (JSONObject) server.catalogue.dramas.get(10).clone();
            d.put("id", 100 + i);
            d.put("name", "星河续篇" + i);
            server.catalogue.dramas.add(d);
        }
    }

    @Test
    public void searchListsHighlightedResultsPagesAndOpensADrama() {
        addSequels();
        SearchActivity search = openSearch();
        search(search, "星河");
        RecyclerView list = search.findViewById(R.id.rv_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() > 10);
        View first = row(list, 0);
        TextView title = first.findViewById(R.id.tv_title);
        assertEquals("星河旧梦", title.getText().toString());
        // The title 星河旧梦 has one colour span over its first four characters; it ends at 2, so
        // exactly 星河 is marked in color_1.
        ForegroundColorSpan[] marks = ((Spanned) title.getText()).getSpans(0, 4, ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(search.getColor(R.color.color_1), marks[0].getForegroundColor());
        assertEquals(2, ((Spanned) title.getText()).getSpanEnd(marks[0]));
        // Tags are joined with two spaces.
        assertEquals("甜宠  穿越", ((TextView) first.findViewById(R.id.tv_tags)).getText().toString());
        // the end of the list loads page 2, then the empty page 3 ends the paging: 12 rows, no footer
        waitFor("the second and the empty third page", () -> {
            // Each poll scrolls to the end again, which asks for the next page: 10 results plus 2,
            // then an empty third page.
            scrollToEnd(list);
            return list.getAdapter().getItemCount() == 12;
        });
        assertTrue(((TextView) row(list, 11).findViewById(R.id.tv_title)).getText().toString().startsWith("星河续篇"));

        row(list, 0).performClick();
        Intent drama = started(search);
        assertEquals(DramaActivity.class.getName(), drama.getComponent().getClassName());
        // The first result opens DramaActivity for drama 11.
        assertEquals(11L, drama.getLongExtra("videoId", 0));
        assertEquals("7300111", drama.getStringExtra("id"));
    }

    @Test
    public void anEmptyBoxAsksForAKeywordAndNoMatchShowsTheNoResultView() {
        addSequels();
        SearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.rv_list);
        search(search, "星河");
        waitFor("the results", () -> list.getAdapter().getItemCount() > 10);
        // the search button with an emptied box: a toast, no search; scrolling the shown rows binds them
        search.findViewById(R.id.iv_clean).performClick();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(search.getString(R.string.input_search_keyword), ShadowToast.getTextOfLatestToast());
        scrollToEnd(list);
        // The earlier results stay in place, and row 9 binds 星河续篇9 once it is scrolled into view.
        assertEquals("星河续篇9", ((TextView) row(list, 9).findViewById(R.id.tv_title)).getText().toString());

        search(search, "没有这部剧");
        waitFor("the no-result view", () -> search.findViewById(R.id.ll_noresult).isShown());
        // A search with no match shows ll_noresult and leaves the adapter empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A search or a next page that fails (no network) tells the user; the end of the list asks again. */
    @Test
    public void aFailedSearchOrPageIsToldAndAskedForAgain() {
        addSequels();
        SearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.rv_list);
        network(false);
        search(search, "星河");
        waitFor("the message", () -> "网络异常，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        network(true);
        search(search, "星河");
        waitFor("the first page", () -> list.getAdapter().getItemCount() > 10);
        // Clears earlier toasts, so any toast counted next comes from the failed page.
        ShadowToast.reset();
        network(false);
        scrollToEnd(list);
        waitFor("the failed page", () -> ShadowToast.shownToastCount() > 0);
        network(true);
        // Back to the top, so that the scroll that follows reaches the end again and requests the
        // failed page once more.
        list.scrollToPosition(0);
        waitFor("the second page", () -> {
            scrollToEnd(list);
            return list.getAdapter().getItemCount() == 12;
        });
    }
}
