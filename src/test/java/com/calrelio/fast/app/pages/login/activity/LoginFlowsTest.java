/*
 * Runs the login, registration and password-reset screens end to end against a stub server seeded
 * with one extra phone account for the reset test. Verification codes are taken from the server
 * itself through lastCode. Wrong codes or passwords are tried first, so each flow shows its
 * refusal toast before it succeeds. Success is read from the next started activity and from what
 * StorageMgr then holds.
 */
package com.calrelio.fast.app.pages.login.activity;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.click;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.toast;
import static com.calrelio.fast.app.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import stubserver.StubServer;

/** J3, J4, J5: login, registration and password reset against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

    /** A phone account with a password, only for the reset test (the seed has one e-mail account). */
    private static final String RESET_PHONE = "13900000005";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // asList is a live view of the accounts array, so adding at index 0 puts the phone
        // account, with password old123, first in the seed.
        server = TestServer.start(TestServer.server(d -> d.getAsJsonArray("accounts").asList().add(0, JsonParser.parseString(
                "{ \"username\": \"" + RESET_PHONE + "\", \"mobile\": \"" + RESET_PHONE + "\", \"password\": \"old123\" }"))));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Removes the app.base_url system property so it does not reach test classes that run
        // later in the same JVM.
        System.clearProperty("app.base_url");
    }

    /**
     * An installed app is signed (CommonParamsInterceptor signs every request with that hash);
     * StorageMgr is a static singleton and outlives the application of an earlier test.
     */
    @Before
    public void signedAndLoggedOut() {
        TestServer.signApp();
        TestServer.logOut();
    }

    private static void waitForToast(String text) {
        await(() -> text.equals(toast()));
    }

    /** Taps the code button and waits until the app holds the code's id from the server's reply; the code. */
    private static String sendCode(Activity a, int button, String account) {
        // The code id held before the tap is remembered, so the wait below ends only when the
        // reply to this request has replaced it, not on a value left by an earlier test.
        String before = StorageMgr.getInstance().getCodeUuid();
        click(a, button);
        await(() -> server.lastCode(account) != null && !Objects.equals(before, StorageMgr.getInstance().getCodeUuid()));
        return server.lastCode(account);
    }

    private static String wrong(String code) {
        // Returns a code that always differs from the one given: 000000 gives 111111, and anything
        // else gives 000000.
        return code.equals("000000") ? "111111" : "000000";
    }

    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void assertOpened(Class<?> screen) {
        // peek waits without removing the intent; the get below then takes it off the queue, so a
        // later assertOpened sees the next one.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types account and password and taps login: a wrong password shows the server's message and stays. */
    private static void passwordLogin(String account, String password) {
        // Here et_ed_phone takes the account and et_login_code the password; a first try with
        // wrong1 must leave the screen open and start nothing.
        LoginActivity login = openLogin();
        type(login, R.id.et_ed_phone, account);
        type(login, R.id.et_login_code, "wrong1");
        click(login, R.id.tv_login_commit);
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(login, R.id.et_login_code, password);
        click(login, R.id.tv_login_commit);
        assertOpened(MainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(StorageMgr.getInstance().isLogin());
        assertFalse(StorageMgr.getInstance().getUserToken().isEmpty());
        assertEquals(account, StorageMgr.getInstance().getUserAccount());
    }

    @Test
    public void passwordLoginWithARegisteredAccountReachesMain() throws Exception {
        passwordLogin("demo@example.com", "demo123");
    }

    @Test
    public void codeLoginSendsTheLoginCodeAndReadsItsIdBack() throws Exception {
        String phone = "13700000001";
        LoginActivity login = openLogin();
        // The phone tab uses et_login_password for the phone number and et_login_email for the
        // code.
        click(login, R.id.tabPhone);
        type(login, R.id.et_login_password, "12345");
        click(login, R.id.tv_get_code);
        waitForToast("请输入正确的手机号");

        type(login, R.id.et_login_password, phone);
        click(login, R.id.tv_get_code);
        // The code button turning disabled is taken as the sign that the send went through, after
        // which the server holds the code.
        await(() -> !login.findViewById(R.id.tv_get_code).isEnabled());
        String code = server.lastCode(phone);
        assertNotNull(code);
        assertNull("the malformed phone was refused before any request", server.lastCode("12345"));

        type(login, R.id.et_login_email, wrong(code));
        click(login, R.id.tv_login_commit);
        waitForToast("验证码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.et_login_email, code);
        click(login, R.id.tv_login_commit);
        assertOpened(MainActivity.class);
        assertEquals(phone, StorageMgr.getInstance().getUserAccount());
    }

    @Test
    public void backLeavesAndGuestLoginReachesMainKeepingTheUserId() throws Exception {
        LoginActivity leaving = openLogin();
        // Back on the login screen only finishes it.
        click(leaving, R.id.iv_back);
        assertTrue(leaving.isFinishing());

        LoginActivity login = openLogin();
        // Guest login needs no account; it still reaches main logged in, with a user id stored.
        click(login, R.id.tv_login_youke);
        assertOpened(MainActivity.class);
        assertTrue(StorageMgr.getInstance().isLogin());
        assertFalse(StorageMgr.getInstance().getUserId().isEmpty());
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        String phone = "13600000002";
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_sign_in);
        SignInActivity signIn = next(SignInActivity.class);

        // With no phone typed, the send is refused and the button stays enabled.
        click(signIn, R.id.tv_sendCode);
        waitForToast("请输入正确的手机号");
        assertTrue("refused before any request", signIn.findViewById(R.id.tv_sendCode).isEnabled());

        type(signIn, R.id.etPhone, phone);
        // etPhone is filled before sendCode, since the tap sends that number.
        String code = sendCode(signIn, R.id.tv_sendCode, phone);
        type(signIn, R.id.etAccount, phone);
        type(signIn, R.id.etCode, wrong(code));
        type(signIn, R.id.etPassword, "secret1");
        type(signIn, R.id.et_confirm_password, "secret1");
        click(signIn, R.id.tv_sign_in);
        waitForToast("验证码错误");
        assertFalse(signIn.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(signIn, R.id.etCode, code);
        click(signIn, R.id.tv_sign_in);
        // A successful registration returns to the login screen and already stores the new account
        // name.
        assertOpened(LoginActivity.class);
        assertEquals(phone, StorageMgr.getInstance().getUserAccount());

        // Logs in as the new account with the password just set, going through a wrong-password
        // try first.
        passwordLogin(phone, "secret1");
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_password);
        PasswordUpdateActivity reset = next(PasswordUpdateActivity.class);

        type(reset, R.id.et_pass_phone, RESET_PHONE);
        // On this screen et_new_password takes the code and phone_pass_code the new password; the
        // phone is typed first because the code request reads it.
        type(reset, R.id.et_new_password, sendCode(reset, R.id.phone_get_code, RESET_PHONE));
        type(reset, R.id.phone_pass_code, "new456");
        click(reset, R.id.bt_commit);
        assertOpened(LoginActivity.class);
        // The reset does not log the user in; the new password is proven by a full login after it.
        assertFalse(StorageMgr.getInstance().isLogin());

        passwordLogin(RESET_PHONE, "new456");
    }
}
