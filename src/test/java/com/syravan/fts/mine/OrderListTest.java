/*
 * Checks the order list for a logged-in user. Orders put into the stub server are shown newest
 * first in pages of ten, each with its name, time and price; unpaid orders get a mark after the
 * name, and a failed page is retried through the base helper. Prices are stored in hundredths and
 * shown divided by 100. A paid order shows its pay time, and an unpaid one shows its creation
 * time.
 */
package com.syravan.fts.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.stub.server.AppServer;
import com.syravan.fts.stub.server.State;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.OrderListActivity;

import org.junit.Test;

import java.time.LocalDateTime;

public class OrderListTest extends MineTestBase {

    /** J30: a logged-in user's orders, newest first, ten a page, each with its name, time and price. */
    @Test
    public void orderListPagesTheOrdersWithNameTimeAndPrice() {
        MainActivity main = startMain();
        openMine(main);
        logIn(main, "13900139000");
        LocalDateTime start = LocalDateTime.of(2025, 3, 1, 9, 30);
        // Orders 1 to 11 are created one day apart, so order 11 is the newest; only it has its own
        // name and price.
        for (int i = 1; i <= 11; i++) {
            State.Order order = new State.Order();
            order.id = i;
            order.userId = user().id;
            order.moneyName = i == 11 ? "年卡会员" : "周卡会员";
            order.price = i == 11 ? 19800 : 1990;
            order.createTime = start.plusDays(i);
            server.orders.put(order.id, order);
        }
        // Marking order 11 paid sets its pay time, which its row shows instead of its creation
        // time.
        server.markPaid(11);
        main.findViewById(R.id.ll_order).performClick();
        OrderListActivity orders = follow(main, OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        waitFor("both pages", () -> {
            full(list);
            return list.getAdapter().getItemCount() == 11;
        });
        full(list);
        assertEquals("年卡会员", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row shows the time to the minute: the first 16 characters of the full format.
        assertEquals(AppServer.TIME.format(server.orders.get(11L).payTime).substring(0, 16),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // A stored price of 19800 shows as 198.
        assertEquals("198元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        // Row 1 is order 10, still unpaid, so its name carries the unpaid mark.
        assertEquals("周卡会员（未支付）", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Order 10 was created ten days after the start and shows that creation time to the
        // minute.
        assertEquals("2025-03-11 09:30", ((TextView) list.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        // Row 10 is the oldest order, 1; its 1990 shows as 19.9.
        assertEquals("19.9元", ((TextView) list.getChildAt(10).findViewById(R.id.tv_price)).getText().toString());
    }

    /** A page that does not come (no network) stops the spinner and is asked for again. */
    @Test
    public void aFailedPageIsAskedForAgain() {
        MainActivity main = startMain();
        openMine(main);
        logIn(main, "13900139000");
        // Eleven orders give a first page of ten and a second page of one, which the helper must
        // bring in after its failure.
        for (int i = 1; i <= 11; i++) {
            State.Order order = new State.Order();
            order.id = i;
            order.userId = user().id;
            order.moneyName = "周卡会员";
            order.price = 1990;
            order.createTime = LocalDateTime.of(2025, 3, 1, 9, 30).plusDays(i);
            server.orders.put(order.id, order);
        }
        main.findViewById(R.id.ll_order).performClick();
        OrderListActivity orders = follow(main, OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        aFailedPageComesAtTheNextTry(orders, list, 11);
    }
}
