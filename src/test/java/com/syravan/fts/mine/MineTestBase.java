package com.syravan.fts.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.CaptchaActivity;
import com.syravan.fts.view.impl.LoginActivity;
import com.syravan.fts.view.impl.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The mine tab reached from MainActivity, the captcha login and a layout pass for lists. */
public abstract class MineTestBase extends AppTestBase {

    /** The user the app's token names on the server now. */
    protected State.User user() {
        return server.sessions.get(CommonUtils.getRequestString("TOKEN", null)).current;
    }

    /** Clicks the mine tab (it loads /mine/index) and waits until the page shows the user of the token. */
    protected void openMine(MainActivity main) {
        main.findViewById(R.id.mine).performClick();
        TextView id = main.findViewById(R.id.tv_userid);
        waitFor("the mine page", () -> ("ID:" + user().id).contentEquals(id.getText()));
    }

    /** Logs in from the mine page as a user does: nickname, other way, captcha by SMS (read from the server), login. */
    protected void logIn(MainActivity main, String phone) {
        main.findViewById(R.id.tv_nickname).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        login.findViewById(R.id.tv_other).performClick();
        CaptchaActivity captcha = follow(login, CaptchaActivity.class);
        ((EditText) captcha.findViewById(R.id.et_phone)).setText(phone);
        captcha.findViewById(R.id.cb_agree).performClick();
        captcha.findViewById(R.id.btn_captcha).performClick();
        waitFor("the captcha", () -> server.captchas.containsKey(phone));
        ((EditText) captcha.findViewById(R.id.et_captcha)).setText(server.captchas.get(phone).code);
        captcha.findViewById(R.id.btn_login).performClick();
        waitFor("the login", captcha::isFinishing);
        openMine(main);
    }

    /** As follow(), but keeps the controller to drive the activity's lifecycle (back from the pay page). */
    protected static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** A layout pass on a phone-sized screen, so that a list binds its rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
