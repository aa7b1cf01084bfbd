package com.calrelio.fast.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.Observable;
import stubserver.StubServer;

/** The stub server for a test class, with the app pointed at it, and what the tests do on it. */
public final class TestServer {

    private TestServer() {
    }

    /** Call from @BeforeClass: BaseApplication reads the base URL when each test's app starts. */
    public static StubServer start() throws IOException {
        return start(StubServer.start(0));
    }

    /** Points the app at the server, e.g. one on other data (see {@link #server}). */
    public static StubServer start(StubServer server) {
        System.setProperty("app.base_url", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** A stub server on the seed data (stubs/server/data.json) as edit changes it. */
    public static StubServer server(Consumer<JsonObject> edit) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data.toString());
        return StubServer.start(0, file);
    }

    /**
     * Robolectric installs the app unsigned; a device never does. CommonParamsInterceptor signs
     * every request with the app's signature, so tests that reach the network call this first.
     */
    public static void signApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
    }

    /** Keeps a session as login does; StorageMgr is a static singleton and outlives each test's app. */
    public static void logIn(String token) {
        StorageMgr.getInstance().setUserToken(token);
        StorageMgr.getInstance().setLogin(true);
    }

    public static void logOut() {
        StorageMgr.getInstance().setLogin(false);
        StorageMgr.getInstance().setUserToken("");
    }

    /** Signs the app, registers a new account (no VIP) through the app's API and keeps its session. */
    public static void loginNewAccount() {
        signApp();
        String account = "buyer" + System.nanoTime() + "@example.com";
        logIn(LoginApi.Build.create().register(account, "secret123", "device-" + account, "android", null, null)
                .blockingFirst().getData().getAccessToken());
    }

    /** What a payment provider would report: the order (by number) becomes paid on the server. */
    public static void markPaid(StubServer server, String orderNo) throws Exception {
        markPaid(server, orderNo, 2);
    }

    /** As markPaid, with the pay status the provider reports (3: refunded). */
    public static void markPaid(StubServer server, String orderNo, int payStatus) throws Exception {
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
                    status.setInt(order, payStatus);
                    return;
                }
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    /** Runs the main looper until the condition holds; the test fails if 20 s pass first. */
    public static void await(BooleanSupplier condition) {
        await(0, condition);
    }

    /**
     * As await; with tickMs > 0 the looper's clock moves on by that much each round, so timed polls
     * run. The condition is asked once a round: it may take from a queue.
     */
    public static void await(long tickMs, BooleanSupplier condition) {
        boolean ok;
        for (long end = System.currentTimeMillis() + 20_000; !(ok = condition.getAsBoolean()) && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (tickMs > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMs));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertTrue("timed out", ok);
    }

    /** Subscribes and runs the main looper until the request ends; returns the item or the error. */
    public static Object result(Observable<?> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.subscribe(result::set, result::set);
        await(() -> result.get() != null);
        return result.get();
    }

    /** The texts of the toasts shown, oldest first: ToastUtils draws them in its own view, so ShadowToast's text is null. */
    public static List<String> toasts() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(toast.getView() == null ? null : text(toast.getView(), android.R.id.message));
        }
        return texts;
    }

    /** The latest toast's text. */
    public static String toast() {
        List<String> texts = toasts();
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** Opens the screen the app started last, which must be of the given class. */
    public static <T extends Activity> T next(Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The row at position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Click guards keep their last tap time in a static field while each test's clock starts anew. */
    public static void resetLastClick(Class<?> guard) throws ReflectiveOperationException {
        Field lastClick = guard.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    /** Android creates the manifest's providers at start; Robolectric only on request. */
    public static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
