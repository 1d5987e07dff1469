package com.syravan.fts.watch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.DJXSdk;
import com.syravan.fts.AppTestBase;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens the player as the home, theater, history and like lists do, after the launcher's start. */
abstract class WatchTestBase extends AppTestBase {

    static Activity splash;

    /** The launcher as a returning user: /api/start gives the token and the SDKs start. */
    static void launch() {
        CommonUtils.saveRequestValue("PRIVATE_GUIDE", "true");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the token and the SDKs", () -> CommonUtils.getRequestString("TOKEN", null) != null && DJXSdk.factory() != null);
    }

    /** As startMain, keeping MainActivity's controller (to pause it as Android does). */
    static ActivityController<MainActivity> main() {
        launch();
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    /** DramaActivity with the extras HomeFragment puts for a card (index = the user's last episode). */
    DramaActivity open(long videoId, long index) {
        if (CommonUtils.getRequestString("TOKEN", null) == null) {
            launch();
        }
        return Robolectric.buildActivity(DramaActivity.class, intent(videoId, index)).setup().get();
    }

    Intent intent(long videoId, long index) {
        JSONObject d = server.catalogue.drama(videoId, null);
        return new Intent(CustomApplication.getContext(), DramaActivity.class)
                .putExtra("videoId", videoId).putExtra("title", d.getString("name")).putExtra("id", d.getString("thirdCode"))
                .putExtra("icpNumber", d.getString("icpNumber")).putExtra("index", index);
    }

    /** The device user the app's token names on the server. */
    State.User user() {
        return server.sessions.get(CommonUtils.getRequestString("TOKEN", null)).current;
    }

    /** The user's watch record of a drama on the server, or null. */
    State.Record record(long dramaId) {
        synchronized (server) {
            return user().history.get(dramaId);
        }
    }

    /** The view with this id under root if it is shown, else null. */
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** The text shown under root, a line a view. */
    static String text(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView && root.isShown()) {
            out.append(((TextView) root).getText()).append('\n');
        } else if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(text(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Clicks the shown TextView under root with this text. */
    static void click(View root, String label) {
        if (root instanceof TextView && root.isShown() && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
