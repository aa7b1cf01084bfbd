/*
 * Checks the order history list and both order-detail screens against a stub server shared by the
 * class. A fresh account is logged in before each test and logged out after it, so only that
 * test's orders appear. Orders are created through PayApi's createPayment as checkout would create
 * them, and some are marked on the server with TestServer.markPaid. The history screen is then
 * opened and its rows, and the detail screens they lead to, are checked.
 */
package com.calrelio.fast.app.pages.mine;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.row;
import static com.calrelio.fast.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.service.PayApi;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J13: order history and order details, from the user's orders on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PayHistoryActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() {
        // A new account per test makes every history start empty.
        TestServer.loginNewAccount();
    }

    @After
    public void logout() {
        TestServer.logOut();
    }

    /** An order as checkout creates it (pending); its number. */
    private static String order(int productId) {
        // blockingFirst runs the call on the test thread and returns the order number from the
        // reply. Per these tests, product 1 is "月卡", 2 is "季卡" and 3 is "年卡".
        return PayApi.Build.create().createPayment("alipay", productId, "android").blockingFirst().getData().getOrder_id();
    }

    private static RecyclerView history(int rows) {
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out row views rather than adapter items; the await is given 20
        // along with that condition.
        await(20, () -> list.getChildCount() == rows);
        return list;
    }

    /** Clicks a row and opens the screen it starts, which must be of the given class. */
    private static <T extends Activity> T open(View row, Class<T> expected) {
        // performClick must return true, so the row has a click listener.
        assertTrue(row.performClick());
        return next(expected);
    }

    @Test
    public void withoutOrdersTheHistoryShowsItsEmptyState() throws Exception {
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        View empty = history.findViewById(R.id.linearLayout);
        // With no orders, the empty-state layout must turn visible and the list stay gone.
        await(20, () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void historyListsTheOrdersAndAPaidOneOpensThePaidDetail() throws Exception {
        // The first order goes to markPaid with an extra 3, and its row is later expected to read
        // "已退款".
        TestServer.markPaid(server, order(2), 3);
        order(1);
        String paid = order(3);
        TestServer.markPaid(server, paid);

        // Three orders, newest first: the paid 年卡 order, the pending 月卡 order, then the first
        // order.
        RecyclerView list = history(3); // newest first
        View paidRow = list.getChildAt(0);
        View pendingRow = list.getChildAt(1);
        View refundedRow = row(list, 2);
        assertEquals("已退款", text(refundedRow, R.id.tv_status));
        // The refunded row takes the click but starts nothing, checked on the application's
        // shadow.
        assertTrue(refundedRow.performClick()); // opens nothing
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("年卡", text(paidRow, R.id.tv_title));
        assertEquals("已支付", text(paidRow, R.id.tv_status));
        // A paid row hides its pay button; the pending row below shows "去支付".
        assertEquals(View.GONE, paidRow.findViewById(R.id.btn_pay).getVisibility());
        assertEquals("月卡", text(pendingRow, R.id.tv_title));
        assertEquals("待支付", text(pendingRow, R.id.tv_status));
        assertEquals("去支付", text(pendingRow, R.id.btn_pay));

        OrderDetailPaidActivity detail = open(paidRow, OrderDetailPaidActivity.class);
        await(20, () -> "年卡".equals(text(detail, R.id.product_title)));
        assertEquals("已支付", text(detail, R.id.order_status_text));
        assertEquals(paid, text(detail, R.id.order_no));
        // Matches "yyyy-MM-dd HH:mm:ss"; the service period is two such times joined by " 至 ", and
        // the expiry is one followed by "到期".
        String time = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
        assertTrue(text(detail, R.id.service_period), text(detail, R.id.service_period).matches(time + " 至 " + time));
        assertTrue(text(detail, R.id.expire_date), text(detail, R.id.expire_date).matches(time + "到期"));
    }

    @Test
    public void aPendingOrderCountsDownAndPayAgainLeadsToCheckout() throws Exception {
        String pending = order(2); // the server numbers orders across the class: this one is never number 2
        OrderDetailPendingActivity detail = open(history(1).getChildAt(0), OrderDetailPendingActivity.class);
        View screen = detail.getWindow().getDecorView();
        await(20, () -> pending.equals(text(screen, R.id.orderNoText)));
        assertEquals("季卡", text(screen, R.id.titleText));
        assertEquals("待支付", text(screen, R.id.statusText));
        // The countdown accepts "30分00秒" or "29分00秒" to "29分59秒", allowing up to a minute to pass
        // since the order was made.
        assertTrue(text(screen, R.id.countdownText), text(screen, R.id.countdownText).matches("(29分[0-5]\\d|30分00)秒"));

        assertTrue(screen.findViewById(R.id.payButton).performClick());
        PayActivity pay = next(PayActivity.class);
        PayEntity plan = (PayEntity) pay.getIntent().getSerializableExtra("order");
        assertEquals(2, plan.getId()); // the plan that checkout orders, not the order's own id
        assertEquals("季卡", plan.getTitle());
        assertEquals("季卡", text(pay, R.id.textView5));
    }
}
