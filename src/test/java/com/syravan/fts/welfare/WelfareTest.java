/*
 * Exercises MainActivity's welfare tab against the test server. openWelfare starts main at most
 * once, keeps it in a field, clicks the tab and waits for the list to carry the sign-in header.
 * Tests change the server's user (coins, sign days, ads watched) or its config directly, then
 * reload by reselecting the tab, pulling to refresh or resuming main. They check toasts, started
 * activities, the list text and the server's counts. main and list are shared between openWelfare
 * and each test method.
 */
package com.syravan.fts.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.view.impl.LoginActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.RewardVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;

public class WelfareTest extends AppTestBase {

    MainActivity main;
    ListView list;

    /** Main (unless started), then the welfare tab, once its page has come. */
    void openWelfare() {
        // Reuses a main already started by the test, as in signAndRewardsOnlyWhenTheServerAllows,
        // so a second MainActivity is never built.
        main = main == null ? startMain() : main;
        main.findViewById(R.id.reward).performClick();
        list = main.findViewById(R.id.lv_list);
        // "已连续签到" appears only after the page data has arrived, so the rows are ready for the
        // test.
        waitFor("the welfare page", () -> text(list).contains("已连续签到"));
    }

    @Test
    public void welfareTabShowsThePageSignsInAndReloads() {
        openWelfare();
        String page = text(list);
        for (String shown : new String[]{"已连续签到 0 天", "今日获得+0", "立即签到", "第2天", "+70",
                "每日任务", "看视频领金币", "+30", "成长任务", "登录账号", "去完成"}) {
            assertTrue(shown + " in\n" + page, page.contains(shown));
        }
        find(list, "立即签到").performClick();
        waitFor("the signed day", () -> text(list).contains("已连续签到 1 天"));
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        assertTrue(user().signDays.contains(LocalDate.now()));
        // The first sign-in day pays +5, and its row turns to "已领取".
        assertTrue(text(list).contains("今日已签到\n已连续签到 1 天\n今日获得+5\n+5\n已领取"));

        // Coins are changed on the server only, so the list shows them only after a reload: 5 from
        // signing plus 100 gives 105, then another 100 gives 205.
        user().coin += 100;
        main.findViewById(R.id.reward).performClick();
        waitFor("reselect reloads", () -> text(list).startsWith("105\n"));
        user().coin += 100;
        // Fires the refresh layout's listener directly, in place of a real pull gesture.
        callRefreshListener(main.findViewById(R.id.srl_refresh));
        waitFor("pull-to-refresh reloads", () -> text(list).startsWith("205\n"));

        main.findViewById(R.id.tv_sign_guide).performClick();
        waitFor("the rules", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("连续签到可额外获得连签奖励"));
    }

    /** The action button of the task row titled so. */
    TextView action(String task) {
        // The title view's parent is the task row. Its tv_action is the button, and the row must
        // be shown, or the call fails.
        return ((View) find(list, task).getParent()).findViewById(R.id.tv_action);
    }

    @Test
    public void tasksFollowTheirJumpersAndAClaimableOnePaysOnce() {
        String url = server.baseUrl() + "/page/activity";
        // This jumper, on the second task of the second task type, is what the "收藏一部短剧" row
        // follows below. It is set before openWelfare so the page loads with it.
        server.catalogue.object("welfare").getJSONArray("taskTypes").getJSONObject(1).getJSONArray("tasks")
                .getJSONObject(1).put("jumper", JSON.parseObject("{action: 1, url: '" + url + "'}"));
        openWelfare();
        action("收藏一部短剧").performClick();
        // getNextStartedActivity takes started intents in order, so each check sees only the click
        // just made.
        assertEquals(url, shadowOf(main).getNextStartedActivity().getDataString());
        action("每日签到").performClick();
        assertEquals("点击上方签到按钮完成签到", ShadowToast.getTextOfLatestToast());
        action("看视频领金币").performClick();
        assertEquals(RewardVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        action("登录账号").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        action("看剧5集").performClick();
        // This task starts no activity; it switches main to the home tab.
        waitFor("the home tab", () -> main.findViewById(R.id.home).isSelected());

        // Adding today's sign day on the server and reselecting the tab is what makes the daily
        // sign task show "领取".
        user().signDays.add(LocalDate.now());
        main.findViewById(R.id.reward).performClick();
        waitFor("a claimable task", () -> "领取".contentEquals(action("每日签到").getText()));
        action("每日签到").performClick();
        waitFor("the reward", () -> "已完成".contentEquals(action("每日签到").getText()));
        // The user starts this test with 0 coins, so 10 is exactly the sign task's reward.
        assertEquals(10, user().coin);
        assertTrue(text(list).startsWith("10\n"));
        // A finished task's button has no click listener, so performClick returns false and the
        // coins stay at 10.
        assertFalse(action("每日签到").performClick());
        assertEquals(10, user().coin);
    }

    @Test
    public void rewardVideoTaskShowsTheAdAndTheServerCountsIt() {
        openWelfare();
        // Seeds 2 ads for today, so 3 afterwards shows the server counted exactly one report.
        user().adsDone.put(LocalDate.now(), 2);
        action("看视频领金币").performClick();
        RewardVideoActivity video = follow(main, RewardVideoActivity.class);
        waitFor("the ad to be watched and reported", video::isFinishing);
        assertEquals(3, (int) user().adsDone.get(LocalDate.now()));
        // Pauses and resumes main through Activity's internal steps, as when returning from the
        // video. The resume is what reloads the page.
        callInstanceMethod(Activity.class, main, "performPause");
        callInstanceMethod(Activity.class, main, "performResume", from(boolean.class, false), from(String.class, "back"));
        waitFor("the claimable task", () -> "领取".contentEquals(action("看视频领金币").getText()));
    }

    /** The network goes while the video plays: its report fails, the user is asked to retry later and the screen closes. */
    @Test
    public void aFailedRewardReportIsToldAndCloses() {
        openWelfare();
        action("看视频领金币").performClick();
        RewardVideoActivity video;
        // Holding the server's monitor holds its replies back, so the network is down before the
        // video's report can be answered.
        synchronized (server) {
            video = follow(main, RewardVideoActivity.class);
            network(false);
        }
        waitFor("the failure told", video::isFinishing);
        // The report reached the server, but its reply never came back, so the app shows the retry
        // toast.
        assertTrue(server.received.containsKey("/welfare/adReward"));
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signAndRewardsOnlyWhenTheServerAllows() {
        // Starts main first so user() exists before today's sign day is added and before the page
        // loads.
        main = startMain();
        user().signDays.add(LocalDate.now());
        openWelfare();
        // With the server a day ahead, a sign request would count as a new day. A single sign day
        // afterwards therefore shows that the app sent none.
        server.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1));
        assertFalse(find(list, "今日已签到").performClick());
        assertEquals(1, user().signDays.size());
        server.clock = Clock.systemDefaultZone();

        user().adsDone.put(LocalDate.now(), 3);
        // With the welfare reward ad switched off, the video screen closes at once. It pays no
        // coins and leaves the ad count at 3.
        server.catalogue.ads.getJSONObject("welfareReward").put("on", false);
        action("看视频领金币").performClick();
        RewardVideoActivity video = follow(main, RewardVideoActivity.class);
        waitFor("no video to show", video::isFinishing);
        assertEquals("暂无可观看的激励视频", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user().coin);
        assertEquals(3, (int) user().adsDone.get(LocalDate.now()));
    }
}
