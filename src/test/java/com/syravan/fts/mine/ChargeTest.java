/*
 * Covers the VIP charge screen, reached from the mine tab after a captcha login. The first test
 * checks the loaded index, the default selections, the agreement links, order creation through the
 * pay web view, and that VIP status appears only after the server marks the order paid. The second
 * test checks that an unticked agreement blocks ordering and that a failed order request enables
 * the pay button again. The screen reloads its index on resume, which the first test drives
 * through the activity controller; orders are read from the stub server's map.
 */
package com.syravan.fts.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.ChargeActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ChargeTest extends MineTestBase {

    /**
     * J31: a logged-in user picks a price and a pay way and pays; the pay page loads, the order stays unpaid and the
     * user is no VIP until a test marks the order paid.
     */
    @Test
    public void payingLoadsThePayPageAndOnlyAPaidOrderMakesVip() {
        MainActivity main = startMain();
        openMine(main);
        logIn(main, "13800138000");
        assertEquals("用户8000", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        main.findViewById(R.id.btn_charge).performClick();
        // The controller is kept, not just the activity, so the test can pause and resume the
        // screen later.
        ActivityController<ChargeActivity> controller = followController(main, ChargeActivity.class);
        ChargeActivity charge = controller.get();
        TextView vipTime = charge.findViewById(R.id.tv_vip_time);
        // Non-empty VIP text is the sign that the charge index has loaded.
        waitFor("the charge index", () -> vipTime.getText().length() > 0);
        // The decor view is laid out at phone size, so the three lists have children to read.
        layoutAsPhoneScreen(charge.getWindow().getDecorView());
        assertEquals("ID:" + user().id, ((TextView) charge.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("未开通会员", vipTime.getText().toString());
        RecyclerView privileges = charge.findViewById(R.id.rv_privilege);
        RecyclerView money = charge.findViewById(R.id.rv_money);
        RecyclerView pay = charge.findViewById(R.id.rv_pay);
        assertEquals(4, privileges.getChildCount());
        assertEquals("免广告", ((TextView) privileges.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // By default the second price row and the first pay row are selected.
        assertTrue(money.getChildAt(1).isSelected());
        assertEquals("39.9", ((TextView) money.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        assertTrue(pay.getChildAt(0).findViewById(R.id.iv_sel).isSelected());
        TextView agreement = charge.findViewById(R.id.tv_agreement);
        // The agreement text holds two links; the first opens the web page screen with the VIP
        // page url.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        Intent page = shadowOf(charge).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/page/vip", page.getStringExtra("url"));

        money.getChildAt(2).performClick();
        pay.getChildAt(1).performClick();
        // The screen is laid out again after the clicks, so the selection states below are read
        // from current children.
        layoutAsPhoneScreen(charge.getWindow().getDecorView());
        assertTrue(money.getChildAt(2).isSelected());
        assertFalse(money.getChildAt(1).isSelected());
        charge.findViewById(R.id.btn_charge).performClick();
        WebView web = charge.findViewById(R.id.wv_pay);
        waitFor("the pay page", () -> web.getUrl() != null);
        // Only one order exists here, so the first value in the map is the new order.
        State.Order order = server.orders.values().iterator().next();
        assertEquals(server.baseUrl() + "/pay/" + order.id, web.getUrl());
        // The third price row gave moneyId 3 and the second pay row gave payId 2.
        assertEquals(3, order.moneyId);
        assertEquals(2, order.payId);
        assertEquals(user().id, order.userId);
        // Status 0 is unpaid: loading the pay page alone does not pay the order.
        assertEquals(0, order.status);

        // The text is cleared so that the wait below can only pass on a fresh load of the index.
        vipTime.setText("");
        controller.pause().resume(); // back from the pay page: the index again
        waitFor("the index again", () -> vipTime.length() > 0);
        assertEquals("未开通会员", vipTime.getText().toString());
        // Once the server marks the order paid, the next resume shows an expiry time.
        server.markPaid(order.id);
        controller.pause().resume();
        waitFor("VIP on the charge page", () -> vipTime.getText().toString().startsWith("会员到期时间："));
        // The mine page now shows the expiry time, the VIP name icon and a renew label on the
        // charge button.
        openMine(main);
        waitFor("VIP on the mine page", () -> main.findViewById(R.id.tv_vip_time).isShown());
        assertEquals("立即续费", ((Button) main.findViewById(R.id.btn_charge)).getText().toString());
        assertTrue(main.findViewById(R.id.iv_vip_name).isShown());
    }

    /** Paying needs the agreement ticked (nothing is ordered without it); an order that fails to send frees the button. */
    @Test
    public void payingNeedsTheAgreementAndAFailedOrderFreesTheButton() {
        MainActivity main = startMain();
        openMine(main);
        logIn(main, "13700137000");
        main.findViewById(R.id.btn_charge).performClick();
        ChargeActivity charge = follow(main, ChargeActivity.class);
        TextView vipTime = charge.findViewById(R.id.tv_vip_time);
        waitFor("the charge index", () -> vipTime.getText().length() > 0);
        Button pay = charge.findViewById(R.id.btn_charge);
        // The agreement starts ticked, so one click unticks it and paying is refused with a toast.
        charge.findViewById(R.id.iv_agreement).performClick();
        pay.performClick();
        assertEquals("请勾选下方会员服务协议", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders.isEmpty());

        charge.findViewById(R.id.iv_agreement).performClick();
        // The API base is pointed at a port where the test expects the connection to fail, so the
        // order request fails.
        CommonUtils.saveRequestValue("API_BASE", "http://127.0.0.1:1");
        pay.performClick();
        // Right after the click the button shows the pending label; after the failure it is
        // enabled again with its first label, and no order was made.
        assertEquals("充值中…", pay.getText().toString());
        waitFor("the button again", pay::isEnabled);
        assertEquals("立即开通", pay.getText().toString());
        assertTrue(server.orders.isEmpty());
    }
}
