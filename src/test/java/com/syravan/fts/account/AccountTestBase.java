package com.syravan.fts.account;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SettingsActivity;


/** The account screens' ways in: the mine tab, its settings row and the settings list's rows. */
abstract class AccountTestBase extends AppTestBase {

    /** Taps the mine tab and waits for a new /mine/index; returns the nickname (or login prompt). */
    static TextView openMine(MainActivity main) {
        TextView userId = main.findViewById(R.id.tv_userid);
        if (userId != null) {
            userId.setText("");
        }
        main.findViewById(R.id.mine).performClick();
        userId = main.findViewById(R.id.tv_userid);
        TextView shown = userId;
        waitFor("the mine page", () -> shown.getText().length() > 0);
        return main.findViewById(R.id.tv_nickname);
    }

    static SettingsActivity openSettings(MainActivity main) {
        openMine(main);
        main.findViewById(R.id.ll_settings).performClick();
        return follow(main, SettingsActivity.class);
    }

    /** The settings row whose name starts with text, as the list's adapter makes it. */
    static View row(Activity settings, String text) {
        ListView list = settings.findViewById(R.id.lv_setting);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, list);
            TextView name = item.findViewById(R.id.tv_name);
            if (name != null && name.getText().toString().startsWith(text)) {
                item.setTag(R.id.lv_setting, i);
                return item;
            }
        }
        throw new AssertionError("no settings row " + text);
    }

    static void tapRow(Activity settings, String text) {
        View item = row(settings, text);
        ((ListView) settings.findViewById(R.id.lv_setting)).performItemClick(item, (int) item.getTag(R.id.lv_setting), 0);
    }

    /** The phone account the app's token names from now on, as after a login. */
    State.User loggedIn(String phone) {
        State.User account = new State.User();
        synchronized (server) {
            account.id = 90001;
            account.type = 1;
            account.phone = phone;
            account.nickname = "用户" + phone.substring(7);
            server.users.put(account.id, account);
            State.Session session = server.sessions.get(CommonUtils.getRequestString("TOKEN", null));
            assertNotNull(session);
            session.current = account;
        }
        CommonUtils.saveRequestValue("PHONE", phone);
        return account;
    }

    /** The session of the app's token. */
    State.Session session() {
        return server.sessions.get(CommonUtils.getRequestString("TOKEN", null));
    }
}
