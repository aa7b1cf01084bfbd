/*
 * Robolectric tests of the plan page (BuyActivity), the checkout (PayActivity), the web pay page
 * (UrlWebPayActivity) and the paid order detail, run against a stub server whose products are
 * edited once before start. login gives each test a new account, which is why onlyOrder can expect
 * exactly one order. Every checkout is built through checkout(Intent), which records its
 * controller, and logout destroys these before logging out so that their polling stops. started
 * waits for and takes the next intent a screen started and checks its class. pay presses the pay
 * button and returns the intent for the web page.
 */
package com.calrelio.fast.app.pages.pay;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.BannerEntity;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.http.service.PayApi;
import com.calrelio.fast.app.pages.main.activity.BuyActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.main.fragment.BuyVVipFragment;
import com.calrelio.fast.app.pages.main.fragment.BuyVipFragment;
import com.calrelio.fast.app.pages.mine.OrderDetailPaidActivity;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;
import com.calrelio.fast.app.pages.web.UrlWebPayActivity;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.CountDownManager;
import com.calrelio.fast.app.utils.VipCheckUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** J9-J11: plan page, checkout and web pay page against the stub server, whose billing never pays. */
@RunWith(RobolectricTestRunner.class)
public class BuyAndPayTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The edit is applied before the server starts, so every test in the class sees the yearly
        // plan as the default.
        server = TestServer.start(TestServer.server(data -> { // the yearly plan, sorted last, is the default
            data.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("defaultX", 0);
            data.getAsJsonArray("products").get(2).getAsJsonObject().addProperty("defaultX", 1);
        }));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() {
        TestServer.loginNewAccount();
    }

    /** Checkout pages poll until destroyed; a poll left running would answer into the next test. */
    private final List<ActivityController<PayActivity>> checkouts = new ArrayList<>();

    @After
    public void logout() {
        // Destroying the checkouts comes before logOut, so their polls stop while the session they
        // started under is still open.
        checkouts.forEach(ActivityController::destroy);
        TestServer.logOut();
    }

    /** Runs the main looper for ms, its clock moving on with real time (the checkout polls every 3 s). */
    private static void run(long ms) {
        // run is measured in wall-clock milliseconds. For example, run(3500) covers the checkout's
        // first poll at once and the second one 3 s later.
        long end = System.currentTimeMillis() + ms;
        await(20, () -> System.currentTimeMillis() >= end);
    }

    private static Intent started(Activity activity, Class<?> expected) {
        // peekNextStartedActivity leaves the intent in place. getNextStartedActivity then removes
        // it, so a later call sees the next start.
        await(20, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Pressing pay on the checkout page leads to the web pay page. */
    private static Intent pay(PayActivity pay) {
        // performClick returns true only when a click listener is attached, so the assertion also
        // fails if the button has none.
        assertTrue(pay.findViewById(R.id.buttonThird).performClick());
        return started(pay, UrlWebPayActivity.class);
    }

    /**
     * Every checkout passes through here, which is how logout can destroy each one.
     */
    private PayActivity checkout(Intent intent) {
        ActivityController<PayActivity> checkout = Robolectric.buildActivity(PayActivity.class, intent).setup();
        checkouts.add(checkout);
        return checkout.get();
    }

    /** Checkout for a plan as the order history hands it over. */
    private PayActivity checkout(int productId, String title, double price) {
        // Only the id, the title and the discounted price are set. The plan travels under the
        // "order" extra, the same key the plan page uses.
        PayEntity plan = new PayEntity();
        plan.setId(productId);
        plan.setTitle(title);
        plan.setDiscounted_price(price);
        return checkout(new Intent().putExtra("order", plan));
    }

    private static MyOrderEntity onlyOrder() {
        // The stub server is asked directly and the call blocks. A new account per test means
        // exactly one order should exist.
        List<MyOrderEntity> orders = PayApi.Build.create().getOrderHistory().blockingFirst().getData();
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @Test
    public void pickingAPlanCreatesAPendingOrderAndOpensItsPayPage() throws Exception {
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class).setup().get();
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f0" is the
        // first tab.
        BuyVipFragment plans = (BuyVipFragment) buy.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView cards = plans.requireView().findViewById(R.id.recyclerView);
        // At least two cards are needed because card index 1 is clicked.
        await(20, () -> cards.getChildCount() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        View plan = plans.requireView();
        assertEquals("年卡", text(plan, R.id.tvTime)); // the page opens on the default
        assertTrue(cards.getChildAt(1).performClick()); // monthly, quarterly, yearly: the quarterly plan
        assertEquals("季卡 49.9", text(plan, R.id.tvTime) + " " + text(plan, R.id.tvPrice));
        assertTrue(plans.requireView().findViewById(R.id.actionButton).performClick());

        Intent toPay = started(buy, PayActivity.class);
        assertEquals("季卡", ((PayEntity) toPay.getSerializableExtra("order")).getTitle());
        PayActivity pay = checkout(toPay);
        // The page opens at 3 devices, the least it sells, with the price for 3; "+" adds one.
        assertEquals("3", text(pay, R.id.textView2));
        assertFalse(pay.findViewById(R.id.buttonFirst).isEnabled());
        assertEquals("￥ 49.90", text(pay, R.id.textView4));
        // "+" (buttonSecond) raises the count to 4, which enables "-" again.
        assertTrue(pay.findViewById(R.id.buttonSecond).performClick());
        assertEquals("4", text(pay, R.id.textView2));
        assertTrue(pay.findViewById(R.id.buttonFirst).isEnabled());
        Intent toWeb = pay(pay);

        MyOrderEntity order = onlyOrder();
        // Pressing pay created the order, and it stays in pay status 1 because the stub never
        // pays.
        assertEquals(1, (int) order.getPayStatus());
        assertEquals("季卡", order.getTitle());
        // The stub serves the pay page at /pay/<order number> on its own port. The "refer" extra
        // carries that order number.
        String url = "http://127.0.0.1:" + server.getPort() + "/pay/" + order.getOrderNo();
        assertEquals(url, toWeb.getStringExtra("url"));
        assertEquals(order.getOrderNo(), toWeb.getStringExtra("refer"));

        UrlWebPayActivity web = Robolectric.buildActivity(UrlWebPayActivity.class, toWeb).setup().get();
        // The WebView shadow records the last URL it was asked to load without fetching it.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv_pay_url)).getLastLoadedUrl());
        assertEquals("季卡", text(web, R.id.tv_title_txt));
    }

    @Test
    public void theCustomPlanTabShowsItsThreeCardsAndThePageClosesCleanly() throws Exception {
        ActivityController<BuyActivity> page = Robolectric.buildActivity(BuyActivity.class).setup();
        ViewPager2 tabs = page.get().findViewById(R.id.viewPager);
        // false skips the smooth scroll. The tab's fragment is still added asynchronously, hence
        // the wait for "f1".
        tabs.setCurrentItem(1, false);
        await(() -> page.get().getSupportFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView cards = page.get().getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recyclerView);
        await(() -> cards.getChildCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) titles.add(text(cards.getChildAt(i), R.id.add_coins_tv));
        assertEquals(List.of("流量套餐", "普通带宽", "专线带宽"), titles);
        // The first card is selected by default, and its title and price fill the plan panel.
        assertTrue(cards.getChildAt(0).isSelected());
        View plan = (View) cards.getParent();
        assertEquals("流量套餐 195", text(plan, R.id.tvTime) + " " + text(plan, R.id.tvPrice));
        FragmentManager fragments = page.get().getSupportFragmentManager();
        Fragment gone = new BuyVVipFragment(); // its view goes before its default selection runs
        // commitNow adds and then removes the fragment at once, so its view is gone before its
        // posted default selection runs.
        fragments.beginTransaction().add(android.R.id.content, gone).commitNow();
        fragments.beginTransaction().remove(gone).commitNow();

        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle(); // the posted default selection finds no view
    }

    @Test
    public void pollingAnUnpaidOrderKeepsItPendingAndTheUserNotVip() throws Exception {
        // The id, title and price mimic a monthly plan handed over by the order history.
        PayActivity pay = checkout(1, "月卡", 19.9);
        String orderNo = pay(pay).getStringExtra("refer");
        long left = CountDownManager.getInstance().getRemainingTime(orderNo);
        // The countdown is 30 minutes, that is 1,800,000 ms. The time left must lie between 29
        // minutes exclusive and 30 minutes inclusive.
        assertTrue("30-minute countdown: " + left, left > 29 * 60_000L && left <= 30 * 60_000L);

        run(3500); // the first poll at once, the next after 3 s
        // After two polls of an unpaid order the checkout has opened nothing and is still running.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        // Status "0" comes straight from the server for the unpaid order. The profile is then
        // checked to confirm that no VIP type or expiry was granted.
        assertEquals("0", PayApi.Build.create().queryPaymentStatus(orderNo).blockingFirst().getData().getStatus());
        UserEntity user = LoginApi.Build.create().getProfile().blockingFirst().getData();
        assertNotEquals(VipCheckUtils.USER_TYPE_VIP, (int) user.getUserType());
        assertTrue(TextUtils.isEmpty(user.getVip_basic_expired()) && TextUtils.isEmpty(user.getVip_high_expired()));
    }

    @Test
    public void anOrderPaidByTheTestLeadsToThePaidOrderDetail() throws Exception {
        PayActivity pay = checkout(3, "年卡", 168.0);
        String orderNo = pay(pay).getStringExtra("refer");
        // Marking the order paid on the server lets the checkout's next poll find it paid.
        TestServer.markPaid(server, orderNo);

        // On a paid poll the checkout opens the detail with the order number as "payOrderId",
        // finishes, and stops that order's countdown.
        Intent toDetail = started(pay, OrderDetailPaidActivity.class);
        assertEquals(orderNo, toDetail.getStringExtra("payOrderId"));
        assertTrue(pay.isFinishing());
        assertFalse(CountDownManager.getInstance().isCounting(orderNo));
        OrderDetailPaidActivity detail = Robolectric.buildActivity(OrderDetailPaidActivity.class, toDetail).setup().get();
        TextView title = detail.findViewById(R.id.product_title);
        // The detail loads the order asynchronously, so the test waits for the title before
        // reading the other fields.
        await(20, () -> "年卡".contentEquals(title.getText()));
        assertEquals("已支付", text(detail, R.id.order_status_text));
        assertEquals(orderNo, text(detail, R.id.order_no));
    }

    @Test
    public void toBuyFromAnyScreenOpensThePlanPage() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // A second of looper time lets Home's start-up work run. The empty loop that follows
        // drains every intent Home started by itself, so started sees only the one from the
        // banner.
        run(1000);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what Home opened by itself
        }
        BannerEntity banner = new BannerEntity();
        banner.setType("box");
        // openBanner is called without any screen reference, and the start is expected on Home.
        RouteUtils.getInstance().openBanner(banner); // a banner that is not a web link means "buy"
        started(main, BuyActivity.class);
        home.destroy(); // its observer goes with it
    }
}
