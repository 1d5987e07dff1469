/*
 * Tests the home tab: its navigator chips, a banner carousel at row 0 followed by six module
 * styles, and the continue bar built from the user's watch history. It also covers category chips
 * that reload a single module, and cards, the header card and the bar opening DramaActivity at the
 * watched episode. Banners start a drama, a web page or the welfare tab, and a failed reload
 * leaves the shown page in place. page moves a looping Banner's ViewPager2 to a position and
 * returns that page's view.
 */
package com.syravan.fts.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.HomeFragment;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.RewardFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J8: the home tab. */
public class HomeTest extends BrowseTestBase {

    @Test
    public void homeShowsItsModulesAndOpensTheDramasAtTheirEpisode() {
        MainActivity main = startMain();
        // Drama 6 watched up to episode 7 feeds both the continue bar and the episode later
        // carried by the intents.
        watched(6, 7);
        RecyclerView list = openHome(main);
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals(List.of("推荐", "新剧", "甜宠"), texts(home.findViewById(R.id.rv_navigator)));
        // the banner carousel, then the six styles with their videos (the header card holds one)
        assertEquals(3, ((Banner) row(list, 0).findViewById(R.id.banner)).getRealCount());
        // Rows 1 to 6 each hold one style, so the view type equals the row index; this array gives
        // the number of videos in each row.
        int[] videos = {3, 7, 4, 3, 6, 5};
        for (int i = 1; i <= 6; i++) {
            assertEquals(i, list.getAdapter().getItemViewType(i));
            assertEquals(videos[i - 1], ((RecyclerView) row(list, i).findViewById(R.id.rv_video)).getAdapter().getItemCount());
        }
        View bar = home.findViewById(R.id.bv_bottom);
        waitFor("the continue bar", bar::isShown);
        assertEquals(List.of("锦绣山河", "上次观看至第7集"), texts(bar));

        // a category chip reloads its module: 古装 of 热门短剧
        item(row(list, 2).findViewById(R.id.rv_category), "古装").performClick();
        // Polled, because only module row 2 reloads after the chip is clicked, and it settles at
        // two videos.
        waitFor("the module's 古装 videos", () -> ((RecyclerView) row(list, 2).findViewById(R.id.rv_video)).getAdapter().getItemCount() == 2);
        assertTrue(find(row(list, 2), "古装").isSelected());
        assertTrue(texts(row(list, 2).findViewById(R.id.rv_video)).containsAll(List.of("长街灯火", "锦绣山河")));

        // a video, the header card and the continue bar open the drama at the user's episode
        ((RecyclerView) row(list, 2).findViewById(R.id.rv_video)).getChildAt(1).performClick();
        // The second video of the reloaded module is drama 6, so the intent carries episode 7 from
        // the history.
        Intent video = started(main);
        assertEquals(6L, video.getLongExtra("videoId", 0));
        assertEquals("7300106", video.getStringExtra("id"));
        assertEquals(7L, video.getLongExtra("index", 0));
        ((ViewGroup) row(list, 4).findViewById(R.id.hfvv_first)).getChildAt(0).performClick();
        // The header card of row 4 opens drama 6 as well.
        assertEquals(6L, started(main).getLongExtra("videoId", 0));
        home.findViewById(R.id.ll_last).performClick();
        DramaActivity drama = follow(main, DramaActivity.class);
        // The episode text is polled because DramaActivity fills it in after its data arrives.
        waitFor("the episode", () -> "第7集".contentEquals(((TextView) drama.findViewById(R.id.tv_number)).getText()));
        assertEquals("锦绣山河", ((TextView) drama.findViewById(R.id.tv_name)).getText().toString());

        // a navigator chip reloads the page
        item(home.findViewById(R.id.rv_navigator), "新剧").performClick();
        // The 新剧 page has three rows.
        waitFor("the 新剧 page", () -> list.getAdapter().getItemCount() == 3);
        assertNotNull(shownTextView(row(list, 1), "本周上新"));
    }

    @Test
    public void bannersJumpAsTheirJumperSays() {
        MainActivity main = startMain();
        Banner banner = row(openHome(main), 0).findViewById(R.id.banner);
        // Banner 1 opens DramaActivity for drama 5, banner 3 opens a URL with ACTION_VIEW, and
        // banner 2 switches to the welfare tab.
        page(banner, 1).performClick();
        Intent player = started(main);
        assertEquals(DramaActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(5L, player.getLongExtra("videoId", 0));
        page(banner, 3).performClick();
        Intent web = started(main);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(server.baseUrl() + "/page/activity", web.getDataString());
        page(banner, 2).performClick();
        waitFor("the welfare tab", () -> fragment(main, RewardFragment.class) != null && fragment(main, RewardFragment.class).isVisible());
        assertTrue(main.findViewById(R.id.reward).isSelected());
    }

    /** The page at this adapter position of a looping banner (1 is its first banner), shown. */
    static View page(Banner banner, int position) {
        // No smooth scroll, so the page is current at once.
        banner.getViewPager2().setCurrentItem(position, false);
        // The ViewPager2's first child is its inner RecyclerView, so row() can lay out and return
        // the page at that position.
        return row((RecyclerView) banner.getViewPager2().getChildAt(0), position);
    }

    @Test
    public void noHistoryNoContinueBarAndAFailedLoadSaysSo() {
        server.catalogue.settings.put("recommendMode", 0);
        MainActivity main = startMain();
        RecyclerView list = openHome(main);
        View home = fragment(main, HomeFragment.class).getView();
        // From here on, requests go to a local address, so the 甜宠 reload fails.
        CommonUtils.saveRequestValue("API_BASE", "http://127.0.0.1:9");
        item(home.findViewById(R.id.rv_navigator), "甜宠").performClick();
        waitFor("the failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        // The failed reload keeps the seven rows of the 推荐 page.
        assertEquals(7, list.getAdapter().getItemCount());
        // No watched() call was made, so there is no history and the bar stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.bv_bottom).getVisibility());
    }
}
