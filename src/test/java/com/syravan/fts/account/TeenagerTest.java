/*
 * Drives teenager mode end to end: switching it on from settings through TeenagerActivity and two
 * PasswordActivity screens, checking how MainActivity, the theater list and the mine tab change,
 * then switching it off with the same password. A second test walks each refusal on that path and
 * the appeal link. A third calls TeenagerModeImpl.checkPwd directly against a server path that
 * does not exist. The helpers type a password into any PasswordActivity step and read the newest
 * request body the test server recorded for a path.
 */
package com.syravan.fts.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.callback.ApiCallback;
import com.syravan.fts.model.Token;
import com.syravan.fts.model.impl.TeenagerModeImpl;
import com.syravan.fts.request.TeenagerModeRequest;
import com.syravan.fts.response.ApiException;
import com.syravan.fts.response.ApiResponse;
import com.syravan.fts.view.impl.AppealActivity;
import com.syravan.fts.view.impl.BaseFragment;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.PasswordActivity;
import com.syravan.fts.view.impl.TeenagerActivity;
import com.syravan.fts.view.impl.TeenagerFragment;
import com.syravan.fts.view.impl.TheaterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TeenagerTest extends AccountTestBase {

    @Test
    public void teenagerModeOnAndOffWithThePassword() {
        MainActivity main = startMain();
        // the theater open before the switch takes each mode's look
        main.findViewById(R.id.tv_name_right).performClick();
        // Held across both switches so that assertTheater checks this one list as each mode
        // restyles it.
        RecyclerView theater = fragment(main, TheaterFragment.class).requireView().findViewById(R.id.rv_list);
        TeenagerActivity teenager = openFromSettings(main, "开启青少年模式", TeenagerActivity.class);
        ((CheckBox) teenager.findViewById(R.id.cb_checkbox)).setChecked(true);
        teenager.findViewById(R.id.btn_bottom).performClick();
        // Ticking the box lets the bottom button start the first password screen, which then
        // starts the confirmation screen.
        PasswordActivity first = follow(teenager, PasswordActivity.class);
        enter(first, "1234");
        PasswordActivity confirm = follow(first, PasswordActivity.class);
        enter(confirm, "1234");
        // MainActivity is singleTask: the intent reaches the running one
        main.onNewIntent(started(confirm, MainActivity.class));
        // The confirmed password ends up in the session.
        assertEquals("1234", session().teenagerPwd);
        // Teenager mode hides the home tab and the top bar, and the stream below must find the
        // theater as the only visible BaseFragment.
        assertEquals(View.GONE, main.findViewById(R.id.home).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_top).getVisibility());
        assertEquals(List.of(TheaterFragment.class), main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment && f.isVisible()).map(Object::getClass).collect(Collectors.toList()));
        // The null check comes first because last returns null until the server has received any
        // /theater/index request.
        waitFor("the theater in teenager mode", () -> last("/theater/index") != null && last("/theater/index").getBooleanValue("teenager"));
        assertTheater(theater, 3, 1, View.VISIBLE);
        TeenagerFragment page = teenagerPage(main);
        assertTrue(page.isVisible());

        // Turning the mode off asks for the password again, on a PasswordActivity started from
        // main.
        page.requireView().findViewById(R.id.btn_bottom).performClick();
        PasswordActivity close = follow(main, PasswordActivity.class);
        enter(close, "1234");
        main.onNewIntent(started(close, MainActivity.class));
        // Closing empties the stored TEENAGER value.
        assertEquals("", CommonUtils.getRequestString("TEENAGER", null));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home).getVisibility());
        assertTheater(theater, 2, 0, View.GONE);
        openMine(main);
        // Both halves must hold: the page is hidden and the newest /mine/index body carries
        // teenager=false.
        assertTrue(!page.isVisible() && !last("/mine/index").getBooleanValue("teenager"));
    }

    /** The terms box, a short password, a mismatch, a wrong password to turn it off, the appeal. */
    @Test
    public void teenagerModeGatesAndTheAppealLink() {
        MainActivity main = startMain();
        TeenagerActivity teenager = openFromSettings(main, "开启青少年模式", TeenagerActivity.class);
        teenager.findViewById(R.id.btn_bottom).performClick();
        // With the terms box unticked, the button only toasts and starts nothing.
        assertEquals("请先阅读并同意《儿童个人信息保护规则》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(teenager).getNextStartedActivity());
        ((CheckBox) teenager.findViewById(R.id.cb_checkbox)).setChecked(true);
        teenager.findViewById(R.id.btn_bottom).performClick();
        PasswordActivity first = follow(teenager, PasswordActivity.class);
        // The two-digit entry is refused and the screen stays, so the same first screen takes
        // "1234" next.
        enter(first, "12");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        enter(first, "1234");
        PasswordActivity confirm = follow(first, PasswordActivity.class);
        enter(confirm, "4321");
        assertEquals("确认密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither the short entry nor the mismatch sent anything to /teenager/setPwd.
        assertNull(server.received.get("/teenager/setPwd"));

        enter(confirm, "1234");
        main.onNewIntent(started(confirm, MainActivity.class));
        teenagerPage(main).requireView().findViewById(R.id.btn_bottom).performClick();
        PasswordActivity check = follow(main, PasswordActivity.class);
        enter(check, "0000");
        // Polled, since the password check answers through an asynchronous callback, as the third
        // test shows.
        waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the mode stays on.
        assertEquals("1", CommonUtils.getRequestString("TEENAGER", null));
        check.findViewById(R.id.tv_bottom).performClick();
        follow(check, AppealActivity.class);
    }

    /** The theater's columns, spacing decorations and teenager heading. */
    private static void assertTheater(RecyclerView theater, int columns, int decorations, int heading) {
        // The span count is polled because the layout changes only after the reply; the
        // decorations and the heading are then read at once.
        waitFor(columns + " columns", () -> ((StaggeredGridLayoutManager) theater.getLayoutManager()).getSpanCount() == columns);
        assertEquals(decorations, theater.getItemDecorationCount());
        // The heading is tv_title, found two parents above the list.
        assertEquals(heading, ((View) theater.getParent().getParent()).findViewById(R.id.tv_title).getVisibility());
    }

    /** The mine tab in teenager mode. */
    private static TeenagerFragment teenagerPage(MainActivity main) {
        main.findViewById(R.id.mine).performClick();
        return fragment(main, TeenagerFragment.class);
    }

    /**
     * Works for every password step: the text goes into et_number and btn_next submits it.
     */
    private static void enter(Activity password, String pwd) {
        ((EditText) password.findViewById(R.id.et_number)).setText(pwd);
        password.findViewById(R.id.btn_next).performClick();
    }

    private JSONObject last(String path) {
        // Reads the received map and its last body while holding the server's monitor.
        synchronized (server) {
            List<JSONObject> bodies = server.received.get(path);
            // Null when nothing came for this path, otherwise the last body in its list.
            return bodies == null ? null : bodies.get(bodies.size() - 1);
        }
    }

    /** A password reply with an HTTP error status (404 from a wrong server path) ends in onFailure. */
    @Test
    public void aPasswordReplyWithAnHttpErrorFails() {
        // Every later request goes under baseUrl + "/gone", a path the test server does not serve.
        CommonUtils.saveRequestValue("API_BASE", server.baseUrl() + "/gone");
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        ApiException[] failure = new ApiException[1];
        new TeenagerModeImpl().checkPwd(new TeenagerModeRequest(), new ApiResponse<>(new ApiCallback<Token>() {
            @Override
            public void onSuccess(Token result, int statusCode, Map<String, List<String>> headers) {
            }

            @Override
            public void onFailure(ApiException e) {
                failure[0] = e;
            }
        }));
        waitFor("the failure", () -> failure[0] != null);
        // The failure message is "HTTP " followed by the status code.
        assertEquals("HTTP 404", failure[0].getMessage());
    }
}
