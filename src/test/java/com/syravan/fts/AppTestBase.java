package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.AppServer;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.util.AdHelper;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against a fresh stand-in server on 127.0.0.1 (any free port),
 * which the app's API_BASE setting points at; with the helpers that every area's tests share:
 * the activities started next, the user of the app's token, the mine tab and the screen as the user sees it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // Robolectric installs no provider of the manifest; Picasso.get() needs its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        // each test is a new app process: no banner ad stays paused by an earlier test's page
        AdHelper.bannerRunningStates.clear();
        server = AppServer.start(0);
        CommonUtils.saveRequestValue("API_BASE", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The launcher (SplashActivity), set up, as a returning user who has agreed to the guide: it asks /api/start for a token. */
    protected static SplashActivity startSplashAsReturningUser() {
        CommonUtils.saveRequestValue("PRIVATE_GUIDE", "true");
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Starts the app as a returning user who has agreed to the guide: the launcher (SplashActivity)
     * gets a token from /api/start and opens MainActivity, which is returned set up.
     */
    protected MainActivity startMain() {
        return follow(startSplashAsReturningUser(), MainActivity.class);
    }

    /** The intent of the activity that `from` started next (waiting for it), without building the activity. */
    protected static Intent started(Activity from) {
        return waitForStarted(from, "an activity to start");
    }

    /** As started(from), asserting that the activity started is of this type. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = waitForStarted(from, type.getSimpleName() + " to start");
        assertEquals("the activity started", type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent waitForStarted(Activity from, String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds and sets up the activity that `from` started next (waiting for it), as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        return followController(from, type).get();
    }

    /** As follow(), but keeps the controller to drive the activity's lifecycle (to pause it, or come back to it). */
    protected static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the network down (API_BASE points at a port where nothing listens) or brings it back up. */
    protected void network(boolean up) {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CommonUtils.saveRequestValue("API_BASE", up ? server.baseUrl() : "http://127.0.0.1:" + closed.getLocalPort());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A paged list with its first page shown: with the network down a pull-to-refresh stops its
     * spinner and the end of the list asks for the next page in vain (a message each time); with
     * the network back, the end of the list brings the next page, `all` rows in all.
     */
    protected void aFailedPageComesAtTheNextTry(Activity screen, RecyclerView list, int all) {
        SwipeRefreshLayout refresh = screen.findViewById(R.id.srl_main);
        network(false);
        int toasts = ShadowToast.shownToastCount();
        refresh.setRefreshing(true);
        callRefreshListener(refresh);
        waitFor("the failed refresh", () -> !refresh.isRefreshing() && ShadowToast.shownToastCount() == toasts + 1);
        scrollToEnd(list);
        waitFor("the failed next page", () -> ShadowToast.shownToastCount() >= toasts + 2);
        network(true);
        list.scrollToPosition(0);
        waitFor("the next page", () -> {
            scrollToEnd(list);
            return list.getAdapter().getItemCount() == all;
        });
    }

    /** Scrolls a list to its end in small steps, as a finger does. */
    protected static void scrollToEnd(RecyclerView list) {
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 60);
            waitFor("the scroll", () -> true);
        }
    }

    /** The session of the app's token on the server. */
    protected State.Session session() {
        return server.sessions.get(CommonUtils.getRequestString("TOKEN", null));
    }

    /** The user the app's token names on the server now (the device user, or the account logged in). */
    protected State.User user() {
        return session().current;
    }

    /**
     * Taps the mine tab and waits for a new /mine/index, whose page shows the user of the token;
     * returns the nickname (or the login prompt).
     */
    protected TextView openMine(MainActivity main) {
        TextView userId = main.findViewById(R.id.tv_userid);
        if (userId != null) {
            userId.setText("");
        }
        main.findViewById(R.id.mine).performClick();
        TextView shown = main.findViewById(R.id.tv_userid);
        waitFor("the mine page", () -> ("ID:" + user().id).contentEquals(shown.getText()));
        return main.findViewById(R.id.tv_nickname);
    }

    /** The fragment of this type that the activity holds (after a tab click), or null. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Calls the listener of a pull-to-refresh layout, as the end of its spinner (an animation that does not run here) does. */
    protected static void callRefreshListener(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** The texts of the shown text views under v, in order (v itself is not laid out again). */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.isShown()) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The texts of the shown views under v, one per line (a list laid out in full first). */
    protected static String text(View v) {
        StringBuilder out = new StringBuilder();
        for (String line : texts(full(v))) {
            out.append(line).append('\n');
        }
        return out.toString();
    }

    /** The first shown TextView under root whose text is exactly this one, or null. */
    protected static TextView shownTextView(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownTextView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView under root whose text is exactly this (a list laid out in full first); asserts there is one. */
    protected static TextView find(View root, String text) {
        TextView found = shownTextView(full(root), text);
        assertNotNull("no view shows " + text + " in\n" + text(root), found);
        return found;
    }

    /** Lays a list out tall enough for all its rows (the screen alone shows the first few); other views stay as they are. */
    protected static View full(View v) {
        if (v instanceof AbsListView || v instanceof RecyclerView) {
            layout(v, Math.max(v.getWidth(), 320), 8000);
        }
        return v;
    }

    /** A layout pass of a whole screen the size of a phone's (1080 x 1920), so that its lists bind their rows. */
    protected static void layoutAsPhoneScreen(View screen) {
        layout(screen, 1080, 1920);
    }

    private static void layout(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + height);
    }
}
