/*
 * Robolectric tests of push setup per phone brand. Each test sets the brand, clears PushManager's
 * singleton and starts main. It then reads the latest /api/upgrade body to check that the vendor
 * and Umeng tokens are sent. The vivo test also drives an Umeng message through the notification
 * and click handlers. It checks that the manifest routes the vivo and OPPO push actions to the
 * app's own receiver and service.
 */
package com.syravan.fts.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.syravan.fts.AppTestBase;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.push.AppPushMessageService;
import com.syravan.fts.push.PushManager;
import com.syravan.fts.push.PushMessageReceiverImpl;
import com.syravan.fts.view.impl.SplashActivity;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class PushTest extends AppTestBase {

    /** Starts the app on a phone of this brand and returns the body of /api/upgrade, sent from main. */
    private JSONObject startOn(String brand) {
        // The brand must be set before the push manager is built again, since it decides which
        // vendor registers.
        ShadowBuild.setBrand(brand);
        ReflectionHelpers.setStaticField(PushManager.class, "shareManager", null); // a new process
        startMain();
        // The server may hold more than one /api/upgrade body, so after the first arrives the last
        // one sent is taken.
        waitFor("/api/upgrade", () -> {
            synchronized (server) {
                return server.received.containsKey("/api/upgrade");
            }
        });
        synchronized (server) {
            List<JSONObject> sent = server.received.get("/api/upgrade");
            return sent.get(sent.size() - 1);
        }
    }

    @Test
    public void vivoAndUmengTokensGoOutWithTheNextRequestsAndMessagesReachTheHandlers() throws Exception {
        // Both tokens in the body must equal the ones the app holds, not just be present.
        JSONObject sent = startOn("vivo");
        assertNotNull(sent.getString("pushToken"));
        assertEquals(PushManager.shareManager().getPushToken(), sent.getString("pushToken"));
        assertNotNull(sent.getString("umPushToken"));
        assertEquals(CustomApplication.getUmToken(), sent.getString("umPushToken"));

        Application app = RuntimeEnvironment.getApplication();
        String message = "{\"display_type\":\"notification\",\"body\":{\"title\":\"新剧上线\",\"text\":\"今晚八点开播\"}}";
        PushAgent umeng = PushAgent.getInstance(app);
        // onMessage with display_type "notification" posts a notification, whose title the next
        // assert checks.
        umeng.onMessage(message);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("新剧上线", shown.extras.getString(Notification.EXTRA_TITLE));
        // Clicking that notification launches SplashActivity.
        umeng.onNotificationClicked(message);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // These lookups go through the package manager, so they check the manifest's entries for
        // the vivo and OPPO push actions.
        PackageManager pm = app.getPackageManager();
        Intent vivo = new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(CustomApplication.getAppPackageName());
        assertEquals(PushMessageReceiverImpl.class.getName(), pm.queryBroadcastReceivers(vivo, 0).get(0).activityInfo.name);
        Intent oppo = new Intent("com.heytap.msp.push.RECEIVE_MCS_MESSAGE").setPackage(CustomApplication.getAppPackageName());
        assertEquals(AppPushMessageService.class.getName(), pm.resolveService(oppo, 0).serviceInfo.name);
        // A vivo transmission broadcast with empty JSON content; the test only requires that
        // handling it on the main looper does not throw.
        app.sendBroadcast(vivo.putExtra("type", "transmission").putExtra("content", "{}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOppoPhoneRegistersWithOppoPush() {
        JSONObject sent = startOn("OPPO");
        assertNotNull(sent.getString("pushToken"));
        assertEquals(PushManager.shareManager().getPushToken(), sent.getString("pushToken"));
    }
}
