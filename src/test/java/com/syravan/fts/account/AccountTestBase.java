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

/** The account screens' ways in: the settings row of the mine tab, the settings list's rows, a phone account logged in. */
abstract class AccountTestBase extends AppTestBase {

    SettingsActivity openSettings(MainActivity main) {
        openMine(main);
        main.findViewById(R.id.ll_settings).performClick();
        return follow(main, SettingsActivity.class);
    }

    /** The activity that the settings row whose name starts with text opens. */
    <T extends Activity> T openFromSettings(MainActivity main, String text, Class<T> type) {
        SettingsActivity settings = openSettings(main);
        tapRow(settings, text);
        return follow(settings, type);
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
            State.Session session = session();
            assertNotNull(session);
            session.current = account;
        }
        CommonUtils.saveRequestValue("PHONE", phone);
        return account;
    }
}
