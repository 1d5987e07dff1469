package com.syravan.fts.watch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.DJXSdk;
import com.syravan.fts.AppTestBase;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Predicate;
import java.util.function.Supplier;

/** Opens the player as the home, theater, history and like lists do, after the launcher's start. */
abstract class WatchTestBase extends AppTestBase {

    static Activity splash;

    /** The launcher as a returning user: /api/start gives the token and the SDKs start. */
    static void launch() {
        splash = startSplashAsReturningUser();
        waitFor("the token and the SDKs", () -> CommonUtils.getRequestString("TOKEN", null) != null && DJXSdk.factory() != null);
    }

    /** As startMain, keeping MainActivity's controller (to pause it as Android does). */
    static ActivityController<MainActivity> main() {
        launch();
        return followController(splash, MainActivity.class);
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

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Starts a screen while the server holds its replies back, lets it answer these paths, waits
     * until the screen shows what they bring, then leaves it (destroyed) before the later replies
     * come; fails on what their handlers throw on OkHttp's threads (it would end the app).
     */
    <T extends Activity> void leaveBeforeLaterReplies(Supplier<ActivityController<T>> start, Predicate<T> shown,
            String... answered) throws Throwable {
        Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = t.getName().startsWith("OkHttp") ? e : thrown[0]);
        try {
            synchronized (server) {
                ActivityController<T> c = start.get();
                for (String path : answered) {
                    while (!server.received.containsKey(path)) {
                        server.wait(10);
                    }
                }
                waitFor("the screen", () -> shown.test(c.get()));
                c.pause().stop().destroy();
            }
            long end = System.currentTimeMillis() + 500;
            waitFor("the later replies", () -> System.currentTimeMillis() > end);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }
}
