/*
 * Drives the settings screens reached from the mine tab against AppServer: logout hands the
 * session back to the device user; unregistering passes a countdown, a checkbox and a confirm
 * dialog before the server deletes the account; and the switches, notification row, cache clearing
 * and about-us page each reach their effect. Tests log in by editing the server's session directly
 * through loggedIn. They then check results both in the app's stored values and in the server's
 * users and sessions. Countdowns are cut short by writing private counters through reflection, and
 * the running timer's next tick ends them.
 */
package com.syravan.fts.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.AboutUsActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SettingsActivity;
import com.syravan.fts.view.impl.UnregisterActivity;
import com.syravan.fts.view.impl.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class SettingsTest extends AccountTestBase {

    @Test
    public void logOutFromSettings() {
        MainActivity main = startMain();
        // loggedIn switches the server session to a new phone account with id 90001 and stores the
        // phone, so no login screens are needed.
        State.User account = loggedIn("13700137000");
        assertEquals("用户7000", openMine(main).getText().toString());
        SettingsActivity settings = openSettings(main);
        tapRow(settings, "退出登录");
        waitFor("the logout", settings::isFinishing);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // PHONE is left as an empty string, so the default null is not returned.
        assertEquals("", CommonUtils.getRequestString("PHONE", null));
        // The session points back at its device user, while the account itself stays in the
        // server's users.
        assertSame(session().device, session().current);
        assertTrue(server.users.containsKey(account.id));
        assertEquals("点击登录", openMine(main).getText().toString());
    }

    @Test
    public void unregisterAfterTheCountdownCheckboxAndConfirm() throws Exception {
        MainActivity main = startMain();
        // Kept to show below that unregistering replaces the token.
        String token = CommonUtils.getRequestString("TOKEN", null);
        State.User account = loggedIn("13600136000");
        UnregisterActivity unregister = openFromSettings(main, "注销账号", UnregisterActivity.class);
        Button button = unregister.findViewById(R.id.btn_unregister);
        // The tip counts down from 30s, and the button stays off meanwhile.
        waitFor("the countdown", () -> "注销账号 30s".equals(((TextView) unregister.findViewById(R.id.tv_tip)).getText().toString()));
        assertFalse(button.isEnabled());
        passCountdown(unregister);
        waitFor("the countdown's end", button::isEnabled);
        ((CheckBox) unregister.findViewById(R.id.cb_checkbox)).setChecked(true);
        button.performClick();
        // tv_unregister is the dialog's confirm view.
        confirmDialog(unregister).findViewById(R.id.tv_unregister).performClick();
        waitFor("the logoff", unregister::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(server.users.containsKey(account.id));
        // After logoff the app holds a new token whose session's current user is a device user of
        // type 0, and the stored phone is cleared.
        assertNotEquals(token, CommonUtils.getRequestString("TOKEN", null));
        assertEquals(0, session().current.type);
        assertEquals("", CommonUtils.getRequestString("PHONE", null));
    }

    /** Until the countdown ends the button is off; then the checkbox, then the confirm dialog; a confirm with no network tells the user. */
    @Test
    public void unregisterRefusesWithoutCheckboxAndOnCancel() throws Exception {
        MainActivity main = startMain();
        State.User account = loggedIn("13600136000");
        UnregisterActivity unregister = openFromSettings(main, "注销账号", UnregisterActivity.class);
        Button button = unregister.findViewById(R.id.btn_unregister);
        // Real time passes and the queued ticks run, yet the countdown has not ended, so the
        // button is still off.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        passCountdown(unregister);
        waitFor("the countdown's end", button::isEnabled);
        button.performClick();
        assertEquals("请先阅读并勾选注销须知", ShadowToast.getTextOfLatestToast());
        // Without the checkbox no confirm dialog is added.
        assertNull(unregister.getSupportFragmentManager().findFragmentByTag("alert_unregister"));
        ((CheckBox) unregister.findViewById(R.id.cb_checkbox)).setChecked(true);
        button.performClick();
        // Cancel sends nothing: server.received has no /account/logoff entry.
        confirmDialog(unregister).findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unregister.isFinishing());
        assertTrue(server.users.containsKey(account.id));
        assertNull(server.received.get("/account/logoff"));
        // confirmed with no network: the user is told, the account stays
        network(false);
        button.performClick();
        confirmDialog(unregister).findViewById(R.id.tv_unregister).performClick();
        waitFor("the message", () -> "网络异常，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unregister.isFinishing());
        assertTrue(server.users.containsKey(account.id));
    }

    @Test
    public void settingsSwitchesNotificationsCacheAndAboutUs() throws Exception {
        MainActivity main = startMain();
        SettingsActivity settings = openSettings(main);
        // Both switches are on for a fresh install.
        SwitchCompat ads = row(settings, "个性化广告").findViewById(R.id.sc_setting);
        SwitchCompat content = row(settings, "个性化内容").findViewById(R.id.sc_setting);
        assertTrue(ads.isChecked() && content.isChecked());
        ads.performClick();
        content.performClick();
        // Turning a switch off stores "1".
        assertEquals("1", CommonUtils.getRequestString("PERSONAL_AD", null));
        assertEquals("1", CommonUtils.getRequestString("PERSONAL_CONTENT", null));
        // The ad SDK's static config is read through reflection to check that the ad switch
        // reached it as a value of "1".
        java.lang.reflect.Field config = Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk").getDeclaredField("config");
        config.setAccessible(true);
        java.lang.reflect.Field data = config.getType().getDeclaredField("data");
        data.setAccessible(true);
        assertTrue(String.valueOf(data.get(config.get(null))).contains("\"value\":\"1\""));
        // The content switch is also broadcast, with KEY_PERSONAL_CONTENT false.
        Intent changed = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "ACTION_PERSONAL_CONTENT_CHANGED".equals(i.getAction())).findFirst().get();
        assertFalse(changed.getBooleanExtra("KEY_PERSONAL_CONTENT", true));
        // a new settings screen shows them off
        settings.finish();
        // A new settings screen reads the switches back from the stored values.
        SettingsActivity again = openSettings(main);
        assertFalse(((SwitchCompat) row(again, "个性化广告").findViewById(R.id.sc_setting)).isChecked());

        tapRow(again, "开启通知");
        // The notification row opens the system's notification settings for the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(again).getNextStartedActivity().getAction());

        // A file placed in the cache dir beforehand proves the clearing worked.
        File cached = new File(again.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        tapRow(again, "清除缓存");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing shows a progress dialog tagged hud.
        DialogFragment hud = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("hud");
        assertTrue(hud.getDialog().isShowing());
        // Two seconds of looper time pass; the file's deletion and the dialog's closing are then
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the cache cleared", () -> !cached.exists() && hud.getDialog() == null);

        again.finish();
        main.findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        TextView contact = about.findViewById(R.id.tx_contact_us);
        // The contact text comes from /config/aboutUs, so it appears only after the reply.
        waitFor("/config/aboutUs", () -> contact.getText().toString().contains("service@app.example"));
        // The version text contains at least one digit.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().matches(".*\\d.*"));
        about.findViewById(R.id.ll_private).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The privacy row opens WebViewActivity on the server's /page/privacy.
        assertEquals(server.baseUrl() + "/page/privacy", page.getStringExtra("url"));
    }

    /** Thirty seconds pass: the countdown's value reaches its end, the next real tick acts on it. */
    private static void passCountdown(UnregisterActivity unregister) throws Exception {
        java.lang.reflect.Field seconds = UnregisterActivity.class.getDeclaredField("delaySeconds");
        seconds.setAccessible(true);
        // With delaySeconds at 0, the 30-second count ends on the timer's next tick.
        seconds.set(unregister, 0);
    }

    private static android.view.View confirmDialog(UnregisterActivity unregister) {
        // The dialog fragment is added on a later looper turn, so the looper is idled before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment alert = (DialogFragment) unregister.getSupportFragmentManager().findFragmentByTag("alert_unregister");
        assertTrue(alert.getDialog().isShowing());
        // requireView gives the dialog's content view, which holds both the cancel and the confirm
        // views.
        return alert.requireView();
    }
}
