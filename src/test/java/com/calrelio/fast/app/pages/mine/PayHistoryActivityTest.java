package com.calrelio.fast.app.pages.mine;

import static com.calrelio.fast.app.PayTestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.PayTestServer;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.service.PayApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J13: order history and order details, from the user's orders on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PayHistoryActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PayTestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() {
        PayTestServer.loginNewAccount();
    }

    @After
    public void logout() {
        StorageMgr.getInstance().setLogin(false);
        StorageMgr.getInstance().setUserToken("");
    }

    /** An order as checkout creates it (pending); its number. */
    private static String order(int productId) {
        return PayApi.Build.create().createPayment("alipay", productId, "android").blockingFirst().getData().getOrder_id();
    }

    private static RecyclerView history(int rows) throws InterruptedException {
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue(rows + " rows", idleUntil(5000, () -> list.getChildCount() == rows));
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks a row and opens the screen it starts, which must be of the given class. */
    private static <T extends Activity> T open(View row, Class<T> expected) {
        assertTrue(row.performClick());
        Intent intent = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void withoutOrdersTheHistoryShowsItsEmptyState() throws Exception {
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        View empty = history.findViewById(R.id.linearLayout);
        assertTrue(idleUntil(5000, () -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, history.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void historyListsTheOrdersAndAPaidOneOpensThePaidDetail() throws Exception {
        order(1);
        String paid = order(3);
        PayTestServer.markPaid(server, paid);

        RecyclerView list = history(2); // newest first
        View paidRow = list.getChildAt(0);
        View pendingRow = list.getChildAt(1);
        assertEquals("年卡", text(paidRow, R.id.tv_title));
        assertEquals("已支付", text(paidRow, R.id.tv_status));
        assertEquals(View.GONE, paidRow.findViewById(R.id.btn_pay).getVisibility());
        assertEquals("月卡", text(pendingRow, R.id.tv_title));
        assertEquals("待支付", text(pendingRow, R.id.tv_status));
        assertEquals("去支付", text(pendingRow, R.id.btn_pay));

        OrderDetailPaidActivity detail = open(paidRow, OrderDetailPaidActivity.class);
        assertTrue(idleUntil(5000, () -> "年卡".equals(text(detail.getWindow().getDecorView(), R.id.product_title))));
        assertEquals("已支付", text(detail.getWindow().getDecorView(), R.id.order_status_text));
        assertEquals(paid, text(detail.getWindow().getDecorView(), R.id.order_no));
    }

    @Test
    public void aPendingOrderCountsDownAndPayAgainLeadsToCheckout() throws Exception {
        String pending = order(1);
        OrderDetailPendingActivity detail = open(history(1).getChildAt(0), OrderDetailPendingActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertTrue(idleUntil(5000, () -> pending.equals(text(screen, R.id.orderNoText))));
        assertEquals("月卡", text(screen, R.id.titleText));
        assertEquals("待支付", text(screen, R.id.statusText));
        assertTrue(text(screen, R.id.countdownText), text(screen, R.id.countdownText).matches("(29分[0-5]\\d|30分00)秒"));

        assertTrue(screen.findViewById(R.id.payButton).performClick());
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("月卡", ((PayEntity) checkout.getSerializableExtra("order")).getTitle());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, checkout).setup().get();
        assertEquals("月卡", text(pay.getWindow().getDecorView(), R.id.textView5));
    }
}
