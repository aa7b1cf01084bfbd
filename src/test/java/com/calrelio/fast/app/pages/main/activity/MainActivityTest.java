/*
 * Exercises Home against a stub server seeded with zero trial days, a forced newer app version,
 * and two accounts: one with thirty VIP days and one without. Each test logs an account in through
 * the real LoginApi, copies the token and user into StorageMgr, opens MainActivity through a
 * controller the teardown destroys, and taps the power control. A connection is followed through
 * the services Home starts, the heartbeats the server records, and the static StorageMgr.vpnState,
 * which the setup resets to 0. The teardown also resets RxJavaPlugins, because one test installs
 * an error handler.
 */
package com.calrelio.fast.app.pages.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.node.activity.NodeCNActivity;
import com.calrelio.fast.app.pages.web.UrlWebActivity;
import com.calrelio.fast.app.service.VipMonitorService;
import com.calrelio.fast.app.view.CircularProgressView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.blinkt.openvpn.core.OpenVPNService;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/** J1: Home connects and disconnects through the engine stand-in, within the VIP rule. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The account the server seeds with thirty VIP days.
     */
    private static final String VIP = "vip@example.com";
    /**
     * Seeded without VIP days; with the trial set to zero days it has no time left.
     */
    private static final String LAPSED = "lapsed@example.com";
    private static StubServer server;
    /**
     * JUnit creates a new instance for each test, so this starts null and closeHome skips destroy
     * when no Home was opened.
     */
    private ActivityController<MainActivity> controller;

    /** Everyone's trial is over; only the VIP time this test gives one account is left. A newer app is out. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The lambda edits the server's seed data before the server starts.
        server = TestServer.start(TestServer.server(data -> {
            data.getAsJsonObject("settings").addProperty("trial_days", 0);
            // The tests wait for StorageMgr.getVersionUpdate to hold this value.
            data.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("version_code", "9.0.0");
            data.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("update_type", "force");
            JsonArray accounts = new JsonArray();
            accounts.add(JsonParser.parseString("{\"username\":\"" + VIP + "\",\"password\":\"secret1\",\"vip_basic_days\":30}"));
            accounts.add(JsonParser.parseString("{\"username\":\"" + LAPSED + "\",\"password\":\"secret1\"}"));
            data.add("accounts", accounts);
        }));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Idle engine, VPN consent given, and a signing certificate as an installed app has (the request headers hash it). */
    @Before
    public void idle() {
        // vpnState is static and outlives earlier tests; 0 is the idle value the tests expect
        // after a disconnect or a timeout.
        StorageMgr.vpnState = 0;
        // With a null prepare result, VpnService.prepare returns null, which Android treats as
        // consent already given, so no consent screen is started.
        ShadowVpnService.setPrepareResult(null);
        TestServer.signApp();
        TestServer.startPicasso();
    }

    @After
    public void closeHome() {
        if (controller != null) controller.destroy();
        // Resetting keeps a handler installed by one test from catching errors raised in the next.
        RxJavaPlugins.reset();
    }

    /** Signs in as LoginActivity does on success. */
    private static void logIn(String account) {
        // blockingFirst waits for the login reply on the test thread; a failed login throws here
        // and fails the test.
        UserEntity user = LoginApi.Build.create().login(account, "secret1", StorageMgr.getInstance().getDeviceUuid(), "android").blockingFirst().getData();
        StorageMgr.getInstance().setLogin(true);
        StorageMgr.getInstance().setUserToken(user.getAccessToken());
        StorageMgr.getInstance().setUserInfo(user);
    }

    /** Opens Home; loaded, it gets the connectivity broadcast on which it loads its data. */
    private MainActivity openHome(boolean loaded) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        if (loaded) {
            // Home loads its data on the connectivity broadcast, so the test sends one by hand and
            // then waits until the config is stored.
            controller.get().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            TestServer.await(() -> StorageMgr.getInstance().getProjectConfig() != null);
        }
        return controller.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Drains the application's queue of started services until it reaches the given type, or
     * returns null when the queue runs out. Services ahead of the match are consumed, so a later
     * call sees only services started after this one.
     */
    private static Intent startedService(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    private static void power(MainActivity home) {
        // rl_speed is the power control; the assertion also checks that a listener is attached.
        assertTrue(home.findViewById(R.id.rl_speed).performClick());
    }

    @Test
    public void vipConnectsWithHeartbeatAndDisconnectReportsTraffic() {
        List<Throwable> crashes = new ArrayList<>(); // errors no subscriber takes: on a device, a crash
        // Errors that no subscriber handles are collected here instead of being thrown, and the
        // test expects the list to end empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        logIn(VIP);
        MainActivity home = openHome(true);
        // Until a node config naming the local server is stored, tapping power does not start the
        // engine.
        TestServer.await(() -> StorageMgr.getInstance().getNodeConfig().contains("remote 127.0.0.1"));

        power(home);
        // A one-element array, so the lambda can store the intent it finds.
        Intent[] engine = new Intent[1];
        TestServer.await(() -> (engine[0] = startedService(OpenVPNService.class)) != null);
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and its start command is run by hand.
        Robolectric.buildService(OpenVPNService.class, engine[0]).create().startCommand(0, 1);
        // Advances the main looper's clock by three seconds, so delayed work such as the first
        // heartbeat runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> server.heartbeats().size() == 1);
        // The heartbeat reports the IP of the node the engine connected to.
        assertEquals("127.0.0.1", server.heartbeats().get(0).get("server_ip"));
        assertEquals(1, StorageMgr.vpnState);
        assertNotNull("VIP monitor runs while connected", startedService(VipMonitorService.class));
        // Let the heartbeat's answer (the id traffic is reported under) reach Home.
        long settle = System.currentTimeMillis() + 500;
        TestServer.await(() -> System.currentTimeMillis() > settle);

        // The second tap on the same control disconnects.
        power(home);
        // When the first heartbeat's "ends" count reaches 1, the server has received the
        // disconnect report under that heartbeat's id.
        TestServer.await(() -> server.heartbeats().get(0).get("ends").equals(1));
        assertEquals(0, StorageMgr.vpnState);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), crashes);
    }

    @Test
    public void lapsedAccountIsSentToBuyNotConnected() {
        logIn(LAPSED);
        List<Object> toBuy = new ArrayList<>();
        Observer<Object> observer = toBuy::add;
        // observeForever needs no lifecycle owner. The finally block removes the observer even
        // when the wait fails, so later tests are unaffected.
        LiveEventBus.get("to_buy").observeForever(observer);
        try {
            power(openHome(false));
            TestServer.await(() -> !toBuy.isEmpty());
        } finally {
            LiveEventBus.get("to_buy").removeObserver(observer);
        }
        // A lapsed account must never reach the engine.
        assertNull(startedService(OpenVPNService.class));
        assertEquals(0, StorageMgr.vpnState);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels of the ring
    public void attemptThatNeverConnectsTimesOutToIdle() {
        logIn(VIP);
        MainActivity home = openHome(false); // no node config loaded: the engine never starts
        power(home);
        CircularProgressView progress = home.findViewById(R.id.circular_progress);
        // A visible ring means the connection attempt has started.
        TestServer.await(() -> progress.getVisibility() == View.VISIBLE);
        // The arc's gradient turns about the ring's centre: opaque where it starts at 12 o'clock, faded where it ends.
        progress.setProgress(1f);
        Bitmap ring = Bitmap.createBitmap(progress.getWidth(), progress.getHeight(), Bitmap.Config.ARGB_8888);
        progress.draw(new Canvas(ring));
        // The horizontal centre is 12 o'clock. Pixels 8 px down from the top, 4 px either side,
        // lie at the arc's start (right) and its end (left). The alpha at the start must exceed
        // the alpha at the end by more than 0x80, that is 128 of 255.
        int top = ring.getWidth() / 2;
        assertTrue(Color.alpha(ring.getPixel(top + 4, 8)) - Color.alpha(ring.getPixel(top - 4, 8)) > 0x80);

        // Twelve seconds of main-looper time is enough for the attempt to give up; the ring is
        // then gone and the state is back to idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(0, StorageMgr.vpnState);
    }

    @Test
    public void controlsOpenWhatTheirHandlersNameAndNewerVersionIsOffered() {
        MainActivity home = openHome(true);
        // Home stores the server's newer version once it is loaded, and the update dialog is shown
        // from that.
        TestServer.await(() -> "9.0.0".equals(StorageMgr.getInstance().getVersionUpdate()));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("update dialog", update.isShowing());
        assertTrue(update.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        assertTrue("a forced update stays up while it downloads", update.isShowing());
        // Map.of has no fixed iteration order, which does not matter here because each click is
        // checked only against its own target.
        Map<Integer, Class<?>> targets = Map.of(R.id.iv_tool, MineActivity.class, R.id.main_buy, BuyActivity.class,
                R.id.app_hot, HotAppActivity.class, R.id.rl_line, NodeCNActivity.class, R.id.iv_kefu, UrlWebActivity.class);
        for (Map.Entry<Integer, Class<?>> target : targets.entrySet()) {
            assertTrue(home.findViewById(target.getKey()).performClick());
            // getNextStartedActivity consumes the intent, so each pass sees only the activity its
            // own click started.
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(target.getValue().getName(), next.getComponent().getClassName());
        }
        assertTrue(home.findViewById(R.id.bl_choose_mode).performClick());
        Dialog mode = ShadowDialog.getLatestDialog();
        assertTrue(mode.isShowing());
        // The mode chooser is a dialog rather than an activity, so it is found among the shown
        // dialogs.
        assertNotNull(mode.findViewById(R.id.rb_mode_global));
    }
}
