package com.syravan.fts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.AppServer;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against a fresh stand-in server on 127.0.0.1 (any free port),
 * which the app's API_BASE setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // Robolectric installs no provider of the manifest; Picasso.get() needs its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = AppServer.start(0);
        CommonUtils.saveRequestValue("API_BASE", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Starts the app as a returning user who has agreed to the guide: the launcher (SplashActivity)
     * gets a token from /api/start and opens MainActivity, which is returned set up.
     */
    protected MainActivity startMain() {
        CommonUtils.saveRequestValue("PRIVATE_GUIDE", "true");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash, MainActivity.class);
    }

    /** Builds and sets up the activity that `from` started next (waiting for it), as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue("started " + next[0].getComponent(), next[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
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
}
