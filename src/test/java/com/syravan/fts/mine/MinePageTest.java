/*
 * Checks the mine tab for a user who has not logged in: the login prompt, the VIP row and its
 * button, the avatar loaded from the server, where each row and button leads, and two rows that
 * switch tabs inside the main screen instead of starting one. The second test checks that the
 * server's canCharge setting hides the VIP row and that a failed load is shown in a toast.
 */
package com.syravan.fts.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.view.impl.AboutUsActivity;
import com.syravan.fts.view.impl.ComplaintActivity;
import com.syravan.fts.view.impl.LikeListActivity;
import com.syravan.fts.view.impl.LoginActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.ReviewListActivity;
import com.syravan.fts.view.impl.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MinePageTest extends MineTestBase {

    /** J27: a device user on the mine tab sees the login prompt, the id and the VIP row; each row leads on. */
    @Test
    public void minePageShowsTheUserAndItsRowsLeadOn() {
        MainActivity main = startMain();
        openMine(main);
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(main.findViewById(R.id.rl_vip).isShown());
        assertEquals("立即开通", ((Button) main.findViewById(R.id.btn_charge)).getText().toString());
        // The expiry time stays hidden for a user who is not a VIP.
        assertFalse(main.findViewById(R.id.tv_vip_time).isShown());
        ImageView avatar = main.findViewById(R.id.civ_avatar);
        waitFor("the avatar from the server", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso batches on the clock
            return avatar.getDrawable() != null;
        });

        // The two arrays are read in pairs, so their order must match. The order row, the nickname
        // and the charge button all lead to login because no one has logged in.
        int[] rows = {R.id.ll_history, R.id.ll_my_like, R.id.ll_order, R.id.ll_settings, R.id.ll_complaint, R.id.ll_about_us,
                R.id.tv_nickname, R.id.btn_charge};
        Class<?>[] next = {ReviewListActivity.class, LikeListActivity.class, LoginActivity.class, SettingsActivity.class,
                ComplaintActivity.class, AboutUsActivity.class, LoginActivity.class, LoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each click starts one activity, which getNextStartedActivity takes off the queue, so
            // each check sees only its own click.
            main.findViewById(rows[i]).performClick();
            assertEquals(next[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The theater and welfare rows select a tab in the main screen; the mine tab is opened
        // again between them so the welfare row can be clicked.
        main.findViewById(R.id.ll_theater).performClick();
        waitFor("the theater tab", () -> main.findViewById(R.id.recommend).isSelected());
        main.findViewById(R.id.mine).performClick();
        main.findViewById(R.id.ll_welfare).performClick();
        waitFor("the welfare tab", () -> main.findViewById(R.id.reward).isSelected());
    }

    /** The server's canCharge hides the VIP row; a request that cannot reach the server is told in a toast. */
    @Test
    public void vipRowFollowsCanChargeAndAFailedLoadIsToasted() {
        // Set before the app starts, so the first load of the mine page already sees it.
        server.catalogue.settings.put("canCharge", false);
        MainActivity main = startMain();
        openMine(main);
        assertFalse(main.findViewById(R.id.rl_vip).isShown());

        // The API base is pointed at an unreachable port; clicking the mine tab reloads the page,
        // and the toast carries the connection error text.
        CommonUtils.saveRequestValue("API_BASE", "http://127.0.0.1:1");
        main.findViewById(R.id.mine).performClick();
        waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Failed to connect"));
    }
}
