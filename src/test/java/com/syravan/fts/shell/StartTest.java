/*
 * Robolectric tests of app start from SplashActivity. They cover a returning user who gets a
 * server session and a splash ad, and the first-start privacy guide with its second dialog. They
 * also cover start with the server down, and the guide's links opening WebViewActivity. Dialogs
 * are found through ShadowDialog's latest dialog. Clicks are followed by an idle of the main
 * looper so the posted work runs.
 */
package com.syravan.fts.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;
import com.syravan.fts.view.impl.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartTest extends AppTestBase {

    /** Starts the launcher as a first-time user and returns it once the guide shows. */
    private static SplashActivity firstStartToGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The guide only shows after the start request returns, so the test waits until the latest
        // dialog is both present and showing.
        waitFor("the guide", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returningUserGetsATokenSeesTheSplashAdThenMain() {
        server.catalogue.ads.getJSONObject("splash").put("on", true);
        SplashActivity splash = startSplashAsReturningUser();
        FrameLayout ad = splash.findViewById(R.id.fl_ad);
        waitFor("the splash ad", () -> ad.getChildCount() > 0);
        assertEquals("开屏广告", ((TextView) ad.getChildAt(0)).getText().toString());
        // The TOKEN saved on the device must be a session the fake server created.
        assertTrue(server.sessions.containsKey(CommonUtils.getRequestString("TOKEN", null)));
        assertNull("no guide for a user who agreed", ShadowDialog.getLatestDialog());
        // Advancing the looper three seconds lets the splash timer finish before the hand-off to
        // MainActivity is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(splash, MainActivity.class);
    }

    @Test
    public void firstStartShowsTheGuideAndAgreeingStartsTheSdksAndEntersMain() {
        server.catalogue.settings.put("init", 0);
        SplashActivity splash = firstStartToGuide();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) guide.findViewById(R.id.tv_guide)).getText().toString().contains("《隐私政策》"));
        // SDK start waits for consent, so it is still false while the guide shows.
        assertFalse(CustomApplication.initedSDK);
        click(guide, R.id.btn_agree);
        follow(splash, MainActivity.class);
        assertFalse(guide.isShowing());
        // Agreeing stores PRIVATE_GUIDE as "true", which a later start reads to skip the guide.
        assertEquals("true", CommonUtils.getRequestString("PRIVATE_GUIDE", null));
        assertTrue(CustomApplication.initedSDK);
    }

    /**
     * Robolectric does not stop System.exit, which the second dialog's disagree calls: the flow is
     * followed up to that tap.
     */
    @Test
    public void backKeepsTheGuideAndDisagreeOpensTheSecondDialogWhoseAgreeEntersMain() {
        SplashActivity splash = firstStartToGuide();
        Dialog guide = ShadowDialog.getLatestDialog();
        // Back does not dismiss the guide; the later asserts depend on it still showing.
        guide.onBackPressed();
        click(guide, R.id.btn_disagree);
        Dialog second = ShadowDialog.getLatestDialog();
        // Disagree opens a second dialog on top, and the guide stays open under it.
        assertTrue(second != guide && second.isShowing() && guide.isShowing());
        second.onBackPressed();
        assertTrue(!second.isShowing() && guide.isShowing());
        // A second disagree shows the same second dialog object again, so the old reference is
        // checked.
        click(guide, R.id.btn_disagree);
        assertTrue(second.isShowing());
        click(second, R.id.btn_agree);
        follow(splash, MainActivity.class);
        // Agreeing from the second dialog closes both dialogs and stores consent, just as the
        // guide's own agree does.
        assertFalse(guide.isShowing() || second.isShowing());
        assertEquals("true", CommonUtils.getRequestString("PRIVATE_GUIDE", null));
    }

    @Test
    public void aFailingStartShowsTheErrorAndKeepsNoToken() {
        // With the server stopped, start fails: a toast shows, and no token, guide or next
        // activity follows.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(CommonUtils.getRequestString("TOKEN", null));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void guideLinksOpenTheirPageInTheWebViewAndAnEmptyLinkOnlyItsTitle() {
        String guideText = server.catalogue.root.getString("popGuide");
        // Removing the privacy page URL from popGuide leaves that link with an empty target.
        server.catalogue.root.put("popGuide", guideText.replace(server.baseUrl() + "/page/privacy", ""));
        SplashActivity splash = firstStartToGuide();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_guide);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Expected title and URL for each link. The emptied link opens WebViewActivity with its
        // title but with a null URL in the web view.
        String[][] pages = {{"《用户协议》", server.baseUrl() + "/page/user"}, {"《隐私政策》", null}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            WebViewActivity web = follow(splash, WebViewActivity.class);
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.tv_nav_title)).getText().toString());
            assertEquals(pages[i][1], ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.wv_webview)).getUrl());
        }
    }
}
