package com.syravan.fts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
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
        server = AppServer.start(0);
        CommonUtils.saveRequestValue("API_BASE", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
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
