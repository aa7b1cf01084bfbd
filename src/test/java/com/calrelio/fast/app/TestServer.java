package com.calrelio.fast.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The stub server for a test class, with the app pointed at it, and waiting for its answers. */
public final class TestServer {

    private TestServer() {
    }

    /** Call from @BeforeClass: BaseApplication reads the base URL when each test's app starts. */
    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty("app.base_url", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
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

    /** Runs the main looper until the condition holds or ten seconds pass; returns the condition. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
