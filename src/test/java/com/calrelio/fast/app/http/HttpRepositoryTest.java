/*
 * Drives the app's HTTP layer against a local stub server and checks what reaches the caller in
 * three cases. A successful login yields its data, and a reply with code 100 logs the user out and
 * opens the login screen. Any other error code arrives as an ApiException carrying the server's
 * message. The server is started once for the class and stopped after the last test, and each test
 * signs the app first.
 */
package com.calrelio.fast.app.http;

import static com.calrelio.fast.app.TestServer.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.NetMgr;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stubserver.StubServer;

/** The network layer against the stub server: data, forced logout (code 100), and API errors. */
@RunWith(RobolectricTestRunner.class)
public class HttpRepositoryTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void signApp() {
        TestServer.signApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void successfulRequestDeliversItsData() throws Exception {
        // TestServer.result returns whatever the observable delivered, data or error, as a plain
        // Object, which is why results are tested with instanceof or cast.
        Object user = result(HttpRepository.getInstance().login("demo@example.com", "demo123", "android"));
        assertTrue(String.valueOf(user), user instanceof UserEntity);
        assertFalse(((UserEntity) user).getAccessToken().isEmpty());
    }

    @Test
    public void rejectedTokenLogsTheUserOut() throws Exception {
        // Marks the user as logged in with a token the stub server does not accept, so the
        // user-info request is answered with code 100.
        StorageMgr.getInstance().setLogin(true);
        StorageMgr.getInstance().setUserToken("no-longer-valid");

        Object error = result(HttpRepository.getInstance().getUserInfo());

        assertEquals(100, ((ApiException) error).getCode());
        assertFalse(StorageMgr.getInstance().isLogin());
        assertEquals("", StorageMgr.getInstance().getUserToken());
        // The forced logout starts LoginActivity; getNextStartedActivity takes that intent off the
        // application's started-activity queue.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherErrorCodesReachTheSubscriberWithTheServersMessage() throws Exception {
        Object error = result(HttpRepository.getInstance().login("demo@example.com", "wrong-password", "android"));
        ApiException apiException = (ApiException) error;
        assertNotEquals(200, apiException.getCode());
        assertNotEquals(100, apiException.getCode());
        assertFalse(apiException.getDisplayMessage().isEmpty());
        // A failed login stores no token, whether the slot was left null or emptied.
        assertTrue(StorageMgr.getInstance().getUserToken() == null || StorageMgr.getInstance().getUserToken().isEmpty());
    }

    /**
     * Declares the login endpoint directly so that a raw RequestBody can be posted, bypassing
     * HttpRepository's own login call.
     */
    interface RawLogin {
        @POST("login")
        Observable<BaseResponse<UserEntity>> login(@Body RequestBody body);
    }

    @Test
    public void aBodyThatIsNotAFormBodyIsSentAsItIs() throws Exception {
        RequestBody body = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), "account=demo%40example.com&password=demo123");
        // The service is created under api/user/ and handleResult unwraps the BaseResponse, so the
        // same UserEntity comes out as in the first test.
        Object user = result(NetMgr.getInstance().createService(RawLogin.class, "api/user/").login(body).compose(ResponseTransformer.handleResult()));
        assertTrue(String.valueOf(user), user instanceof UserEntity);
    }
}
