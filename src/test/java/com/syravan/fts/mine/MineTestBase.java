package com.syravan.fts.mine;

import android.widget.EditText;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.view.impl.CaptchaActivity;
import com.syravan.fts.view.impl.LoginActivity;
import com.syravan.fts.view.impl.MainActivity;

/** The mine tab's tests: the captcha login from the mine page. */
public abstract class MineTestBase extends AppTestBase {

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
}
