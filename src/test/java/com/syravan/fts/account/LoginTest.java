/*
 * Drives the login screens end to end against AppServer: login opened from the mine page's prompt;
 * captcha login with its agreement box, phone check, server-checked code and countdown; and
 * one-key login, which prefetches the SIM number and falls back to the captcha screen when the
 * prefetch fails or the server refuses the number. Each test starts MainActivity through
 * startMain. Each checks the outcome on both sides: the PHONE value the app stores and the phone
 * of the session's current user on the server.
 */
package com.syravan.fts.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.view.impl.CaptchaActivity;
import com.syravan.fts.view.impl.LoginActivity;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountTestBase {

    /**
     * The server names the new account after the last four digits, so the mine page shows 用户8000
     * at the end of the first test.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void captchaLoginFromTheMinePageKeepsThePhoneAndClosesTheLoginScreens() {
        MainActivity main = startMain();
        TextView name = openMine(main);
        assertEquals("点击登录", name.getText().toString());
        name.performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        login.findViewById(R.id.tv_other).performClick();
        CaptchaActivity captcha = follow(login, CaptchaActivity.class);
        ((CheckBox) captcha.findViewById(R.id.cb_agree)).setChecked(true);
        ((EditText) captcha.findViewById(R.id.et_phone)).setText(PHONE);
        Button getCode = captcha.findViewById(R.id.btn_captcha);
        getCode.performClick();
        // The toast follows the server's reply, which arrives on another thread, so the looper is
        // run until it shows.
        waitFor("the code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(getCode.isEnabled());
        // One second after the request the label reads 59, the first step of the 60-second
        // countdown.
        waitFor("the countdown", () -> getCode.getText().toString().equals("重新获取(59)"));

        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(server.captchas.get(PHONE).code);
        // The code typed is the one the server issued for this phone, so the login succeeds and
        // the captcha screen finishes.
        captcha.findViewById(R.id.btn_login).performClick();
        waitFor("the login", captcha::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, CommonUtils.getRequestString("PHONE", null));
        assertEquals(PHONE, session().current.phone);
        // the OK result closes the login screen too
        shadowOf(login).receiveResult(captcha.getIntent(), shadowOf(captcha).getResultCode(), null);
        assertTrue(login.isFinishing());
        // openMine waits for a fresh /mine/index, so the nickname shown is the new account's, not
        // the device user's.
        assertEquals("用户8000", openMine(main).getText().toString());
    }

    /** The agreement box, an empty phone, a wrong code and the end of the 60 s countdown. */
    @Test
    public void captchaRefusesWithoutAgreementOrPhoneAndShowsTheServersMessageForAWrongCode() throws Exception {
        MainActivity main = startMain();
        openMine(main).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        login.findViewById(R.id.tv_other).performClick();
        CaptchaActivity captcha = follow(login, CaptchaActivity.class);
        Button getCode = captcha.findViewById(R.id.btn_captcha);
        ((EditText) captcha.findViewById(R.id.et_phone)).setText(PHONE);
        getCode.performClick();
        assertEquals("请先阅读并勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) captcha.findViewById(R.id.cb_agree)).setChecked(true);
        ((EditText) captcha.findViewById(R.id.et_phone)).setText("");
        getCode.performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());
        assertTrue(server.captchas.isEmpty());

        ((EditText) captcha.findViewById(R.id.et_phone)).setText(PHONE);
        getCode.performClick();
        waitFor("the code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) captcha.findViewById(R.id.et_captcha)).setText("000000".equals(server.captchas.get(PHONE).code) ? "111111" : "000000");
        // The code typed is whichever of 000000 and 111111 differs from the issued one, so it is
        // always wrong.
        captcha.findViewById(R.id.btn_login).performClick();
        waitFor("the refusal", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(captcha.isFinishing());
        // A refused code stores no phone.
        assertNull(CommonUtils.getRequestString("PHONE", null));

        // 59 s pass: the next tick of the real timer ends the countdown
        java.lang.reflect.Field second = CaptchaActivity.class.getDeclaredField("second");
        second.setAccessible(true);
        // getDeclaredField throws NoSuchFieldException if the private counter is renamed, which
        // this test method declares.
        second.set(captcha, 1);
        waitFor("the countdown's end", getCode::isEnabled);
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void oneKeyLoginWithTheSimNumber() {
        // The shadow TelephonyManager supplies the SIM number the prefetch reads; it must be set
        // before the login screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("+8613912345678");
        MainActivity main = startMain();
        openMine(main).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        TextView phone = login.findViewById(R.id.tv_phone);
        // The prefetch shows the number with the middle digits masked: +8613912345678 appears as
        // +86 139****5678.
        waitFor("the prefetch", () -> phone.getText().toString().equals("+86 139****5678"));
        TextView carrier = login.findViewById(R.id.tv_third);
        assertTrue(carrier.isShown());
        assertEquals("《中国移动认证服务条款》", carrier.getText().toString());
        carrier.performClick();
        // The carrier terms open a page whose address travels in the url extra; that activity is
        // not built.
        assertEquals("http://agreement.example/carrier-terms.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the login", login::isFinishing);
        // Stored without the country code, as 13912345678.
        assertEquals("13912345678", CommonUtils.getRequestString("PHONE", null));
        assertEquals("13912345678", session().current.phone);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    /** The agreement box; a failed prefetch and a refused token both fall back to captcha login. */
    @Test
    public void oneKeyLoginNeedsTheAgreementAndFallsBackToCaptcha() {
        MainActivity main = startMain();
        openMine(main).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        // No SIM number is set here, so the prefetch fails; idling lets that failure land before
        // the button is tapped.
        shadowOf(main.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        // Without the agreement box the button shows a message and starts nothing.
        assertEquals("请勾选下方用户协议与隐私协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The failed prefetch is reported and the captcha screen opens instead.
        assertEquals("预取号状态失败", ShadowToast.getTextOfLatestToast());
        follow(login, CaptchaActivity.class);

        // a number the server does not take
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("+442079460000");
        openMine(main).performClick();
        LoginActivity again = follow(main, LoginActivity.class);
        // The prefetch succeeds for this number, so the fallback tested next is the server's
        // refusal, not a failed prefetch.
        waitFor("the prefetch", () -> ((TextView) again.findViewById(R.id.tv_phone)).getText().toString().startsWith("+86 420"));
        ((CheckBox) again.findViewById(R.id.cb_agree)).setChecked(true);
        again.findViewById(R.id.btn_login).performClick();
        follow(again, CaptchaActivity.class);
        // Unlike a successful login, the refusal leaves the login screen open beneath the captcha
        // screen.
        assertFalse(again.isFinishing());
        // Type 0 is the device user's; a phone account has type 1, so the session never switched
        // accounts.
        assertEquals(0, session().current.type);
    }
}
