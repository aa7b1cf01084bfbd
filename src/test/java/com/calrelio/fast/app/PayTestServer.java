package com.calrelio.fast.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The stub server for the buying and order tests; only here is an order ever marked paid. */
public final class PayTestServer {

    private PayTestServer() {
    }

    /** Starts the stub server and points the app (created after this) at it. */
    public static StubServer start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(BaseApplication.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /**
     * Registers a new account (no VIP) through the app's API and keeps its session as login does.
     * The request headers carry a hash of the app's signature, which an installed app always has
     * and Robolectric's package lacks, so the package gets one first.
     */
    public static void loginNewAccount() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0a0b0c")};
        String account = "buyer" + System.nanoTime() + "@example.com";
        LoginEntity user = LoginApi.Build.create()
                .register(account, "secret123", "device-" + account, "android", null, null).blockingFirst().getData();
        StorageMgr.getInstance().setUserToken(user.getAccessToken());
        StorageMgr.getInstance().setLogin(true);
    }

    /** What a payment provider would report: the order (by number) becomes paid on the server. */
    public static void markPaid(StubServer server, String orderNo) throws Exception {
        Field lock = StubServer.class.getDeclaredField("lock");
        Field orders = StubServer.class.getDeclaredField("orders");
        lock.setAccessible(true);
        orders.setAccessible(true);
        synchronized (lock.get(server)) {
            for (Object order : ((Map<?, ?>) orders.get(server)).values()) {
                Field no = order.getClass().getDeclaredField("orderNo");
                Field status = order.getClass().getDeclaredField("payStatus");
                no.setAccessible(true);
                status.setAccessible(true);
                if (orderNo.equals(no.get(order))) {
                    status.setInt(order, 2);
                    return;
                }
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    /** Runs the main looper (its clock too) until done holds, for at most timeoutMs of real time. */
    public static boolean idleUntil(long timeoutMs, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return done.getAsBoolean();
    }
}
