/*
 * Robolectric tests of the two prompts the main screen can raise: the update dialog (tag
 * "version"), driven by the fake server's "latestVersion" catalogue entry, and the notifications
 * prompt (tag "notifi_alert") raised by the home tab. Each test edits the server catalogue or the
 * device state before it acts, then finds the prompt by its fragment tag. It waits with waitFor
 * while a reply is still coming, and idles the main looper for work that is only posted.
 */
package com.syravan.fts.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syravan.fts.AppTestBase;
import com.syravan.fts.R;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.view.impl.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainPromptsTest extends AppTestBase {

    /**
     * requireView throws if the fragment has no view yet, so callers first wait until the fragment
     * is found by its tag.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionShowsItsNameAndNotesAndTheButtonOpensTheApk() {
        MainActivity main = startMain();
        waitFor("the update", () -> main.getSupportFragmentManager().findFragmentByTag("version") != null);
        Fragment update = main.getSupportFragmentManager().findFragmentByTag("version");
        assertEquals("1.27.0", text(update, R.id.tv_version));
        assertEquals(server.catalogue.object("latestVersion").getString("message"), text(update, R.id.tv_update_desc));
        // The update button's click starts an ACTION_VIEW activity, which the activity's shadow
        // records for getNextStartedActivity.
        update.requireView().findViewById(R.id.tv_update).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "/files/app-12700.apk", open.getDataString());
    }

    @Test
    public void theCurrentVersionShowsNoUpdate() {
        // Setting the latest version to the app's own version code leaves nothing newer to offer.
        server.catalogue.object("latestVersion").put("version", CustomApplication.getAppVersionCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // server.received is only read under the server's lock, the same way every test here reads
        // it.
        waitFor("the check", () -> {
            synchronized (server) {
                return server.received.containsKey("/api/upgrade");
            }
        });
        // A missing dialog proves nothing until the reply could have come, so the test waits one
        // more second after the request arrives.
        long end = System.currentTimeMillis() + 1000;
        waitFor("the answer", () -> System.currentTimeMillis() > end);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("version"));
    }

    @Test
    public void withNotificationsOffTheFirstHomeTapPromptsOnceAndOpensTheSettings() {
        MainActivity main = startMain();
        // The permission is granted while the shadow reports notifications as disabled, so the
        // prompt is raised by the disabled setting alone.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        main.findViewById(R.id.home).performClick();
        // Idling runs the fragment transaction that the tap only posted.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment prompt = main.getSupportFragmentManager().findFragmentByTag("notifi_alert");
        assertTrue(prompt.isVisible());
        prompt.requireView().findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main.getApplication()).getNextStartedActivity().getAction());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("notifi_alert"));

        // Leaving the home tab and coming back, and then a fresh MainActivity, must not raise the
        // prompt again, so the "shown once" state outlives the activity.
        main.findViewById(R.id.mine).performClick();
        main.findViewById(R.id.home).performClick();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        next.findViewById(R.id.home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("notifi_alert"));
        assertNull(next.getSupportFragmentManager().findFragmentByTag("notifi_alert"));
    }
}
