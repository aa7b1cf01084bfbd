/*
 * Tests the profile hub MineActivity, the daily sign-in dialog, and the settings and password
 * screens against one stub server. Accounts are logged in through the real LoginApi and handed to
 * TestServer.logIn and StorageMgr, mostly as freshly registered accounts so that tests share no
 * account state on the server. Screens are opened by clicking and taking the next started
 * activity. Results are checked on the views after a pause and resume, in StorageMgr, against the
 * codes the server issued, and through new login calls. The last test checks that a destroyed
 * settings page can be garbage collected.
 */
package com.calrelio.fast.app.pages.mine;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.click;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.text;
import static com.calrelio.fast.app.TestServer.toasts;
import static com.calrelio.fast.app.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.common.AppConfig;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.http.service.ProjectApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;
import com.calrelio.fast.app.pages.login.activity.PasswordActivity;
import com.calrelio.fast.app.pages.main.activity.MineActivity;
import com.calrelio.fast.app.pages.web.UrlWebActivity;
import com.calrelio.fast.app.pages.web.WebviewFileChooserAct;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** J6, J7, J8: the profile hub, the daily sign-in, and account and security, on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clears app.base_url so that it does not carry over into later test classes in the same
        // JVM.
        System.clearProperty("app.base_url");
    }

    @Before
    public void signedPackage() {
        TestServer.signApp();
    }

    /** Logs in as LoginActivity does on success; a null password registers a fresh account. */
    private static String login(String account, String password) {
        // A null password registers a new account whose address is unique by nanoTime. Its
        // password, old123, is the one the password-change test types as the old password.
        if (password == null) {
            account = "u" + System.nanoTime() + "@example.com";
            password = "old123";
            LoginApi.Build.create().register(account, password, "dev", "android", null, null).blockingFirst();
        }
        UserEntity user = LoginApi.Build.create().login(account, password, StorageMgr.getInstance().getDeviceUuid(), "android").blockingFirst().getData();
        TestServer.logIn(user.getAccessToken());
        StorageMgr.getInstance().setUserInfo(user);
        return account;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        click(from, viewId);
        return next(expected);
    }

    @Test
    public void hubShowsTheProfileAndEachRowOpensItsScreen() throws Exception {
        // Starting logged out shows the hub's logged-out name and hides the mine_lin block.
        StorageMgr.getInstance().setLogin(false);
        ActivityController<MineActivity> hub = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = hub.get();
        assertEquals("未登录", text(mine, R.id.tv_name));
        assertEquals(View.GONE, mine.findViewById(R.id.mine_lin).getVisibility());

        login("demo@example.com", "demo123"); // back from LoginActivity
        // The hub reads the project config from StorageMgr, so the config is fetched directly and
        // stored before the hub resumes.
        StorageMgr.getInstance().setProjectConfig(new AppConfig(
                ProjectApi.Build.create().getProjectConfig().blockingFirst().getData()));
        // Pausing and resuming makes the hub redraw from the new login.
        hub.pause().resume();
        await(() -> text(mine, R.id.tv_name).equals("demo@example.com"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mine_lin).getVisibility());
        // Only the first two digits of the expiry year are checked, so the test does not depend on
        // today's date.
        assertTrue(text(mine, R.id.main_taocn_pt).startsWith("普通套餐到期: 20"));
        assertEquals("设备数：1", text(mine, R.id.tv_dev_num));
        String other = login(null, null); // switched to an account with no plan
        hub.pause().resume();
        await(() -> text(mine, R.id.tv_name).equals(other));
        // An account with no plan shows a dash for the expiry.
        assertEquals("普通套餐到期: -", text(mine, R.id.main_taocn_pt));

        // Pairs of clicked view and expected activity; two rows lead to SetActivity.
        Object[][] rows = {
                {R.id.iv_setting, SetActivity.class}, {R.id.rl_zhanghao, SetActivity.class},
                {R.id.rl_order, PayHistoryActivity.class}, {R.id.rl_fankui, ContactActivity.class},
                {R.id.rl_problem, ProblemActivity.class}, {R.id.rl_share, ShareActivity.class},
                {R.id.rl_share_lin, SharePeopleActivity.class}, {R.id.rl_invitation, InviteActivity.class},
                {R.id.rl_about, AboutActivity.class}, {R.id.rl_device, DeviceMsgActivity.class},
                {R.id.rl_tuikuan, UrlWebActivity.class}, {R.id.rl_contact, WebviewFileChooserAct.class},
                {R.id.mine_login_commit, LoginActivity.class}};
        for (Object[] row : rows) {
            assertTrue(mine.findViewById((Integer) row[0]).performClick());
            // Each intent is consumed as it is checked, so a row that starts nothing yields null
            // here instead of an earlier row's intent.
            Intent intent = started();
            assertNotNull("row " + row[1], intent);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
        }

        List<Object> bought = new ArrayList<>();
        Observer<Object> buy = bought::add;
        LiveEventBus.get("to_buy").observeForever(buy);
        assertTrue(mine.findViewById(R.id.rl_buy).performClick());
        // LiveEventBus delivers on the main looper, so the post arrives only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        LiveEventBus.get("to_buy").removeObserver(buy);
        // The buy row publishes exactly one value, 2, on "to_buy".
        assertEquals(List.of(2), bought);
    }

    @Test
    public void signingInAddsTheDaysMinutesOnce() {
        StorageMgr.getInstance().setLogin(false);
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the hub sees 15 minutes and no stored sign-in date,
        // which it treats as not signed today.
        app.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit()
                .putInt("user_time", 15).remove("sign_date").commit();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();

        assertTrue(mine.findViewById(R.id.sign_bt).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_sign_commit).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The sign-in adds 30 minutes: 15 + 30 = 45.
        assertEquals(45, app.getSharedPreferences("user_data", Context.MODE_PRIVATE).getInt("user_time", 0));

        // A second tap on the same day gets a disabled commit button showing the sign_done text.
        assertTrue(mine.findViewById(R.id.sign_bt).performClick());
        TextView again = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_commit);
        assertFalse("signed today already", again.isEnabled());
        assertEquals(mine.getString(R.string.sign_done), again.getText().toString());
    }

    @Test
    public void bindingAnEmailWithTheIssuedCodeShowsItInSettings() throws Exception {
        login(null, null);
        // A unique address keeps repeated runs from binding an email that is already taken.
        String email = "b" + System.nanoTime() + "@example.com";
        ActivityController<MineActivity> hub = Robolectric.buildActivity(MineActivity.class).setup();
        SetActivity set = open(hub.get(), R.id.rl_zhanghao, SetActivity.class);
        // secondRow opens the email-binding form.
        PasswordActivity bind = open(set, R.id.secondRow, PasswordActivity.class);

        type(bind, R.id.editTextThird, email);
        // textView_first requests a code; it stays disabled while the countdown runs.
        assertTrue(bind.findViewById(R.id.textView_first).performClick());
        await(() -> !bind.findViewById(R.id.textView_first).isEnabled()); // the countdown runs
        // The code the server issued for this address is typed back.
        type(bind, R.id.editTextSecond, server.lastCode(email));
        assertTrue(bind.findViewById(R.id.button).performClick());
        await(set::isFinishing);
        // The binding screen finishes after the settings page does, so a second of looper time is
        // run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bind.isFinishing());

        // The user info is refreshed on resume, and it then carries the bound email.
        hub.pause().resume();
        await(() -> email.equals(StorageMgr.getInstance().getUserInfo().getEmail()));
        assertEquals(email, text(open(hub.get(), R.id.rl_zhanghao, SetActivity.class), R.id.secondValue));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        login(null, null);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // thirdRow opens the same form for a phone number.
        PasswordActivity bind = open(set, R.id.thirdRow, PasswordActivity.class);
        type(bind, R.id.editTextThird, "13800138000");
        assertTrue(bind.findViewById(R.id.textView_first).performClick());
        await(() -> !bind.findViewById(R.id.textView_first).isEnabled());
        // Picks a code that differs from the issued one: 111111 when the server issued 000000,
        // otherwise 000000.
        type(bind, R.id.editTextSecond, server.lastCode("13800138000").equals("000000") ? "111111" : "000000");
        assertTrue(bind.findViewById(R.id.button).performClick());
        await(() -> toasts().contains("验证码错误"));
        // A refused code leaves both screens open.
        assertFalse(set.isFinishing());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void changingThePasswordLetsTheUserLogInWithTheNewOne() throws Exception {
        String account = login(null, null);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        PasswordActivity change = open(set, R.id.fourthRow, PasswordActivity.class);
        // Old password, then the new one twice.
        type(change, R.id.editTextThird, "old123");
        type(change, R.id.editTextFourth, "new456");
        type(change, R.id.editTextFirst, "new456");
        EditText password = change.findViewById(R.id.editTextFourth);
        // Selecting the six characters and using copy puts six asterisks on the clipboard, not the
        // typed text.
        password.setSelection(0, 6);
        assertTrue(password.onTextContextMenuItem(android.R.id.copy)); // a keyboard's copy action copies the masked text
        assertEquals("******", change.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(change.findViewById(R.id.button).performClick());
        // A changed password logs the user out and sends them to login.
        await(() -> !StorageMgr.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // The new password logs in with code 200; the old one gets the server's wrong-credentials
        // message.
        assertEquals(200, LoginApi.Build.create().login(account, "new456", StorageMgr.getInstance().getDeviceUuid(), "android").blockingFirst().getCode());
        assertEquals("账号或密码错误", LoginApi.Build.create().login(account, "old123", StorageMgr.getInstance().getDeviceUuid(), "android").blockingFirst().getMsg());
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() throws Exception {
        login(null, null);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertTrue(set.findViewById(R.id.logoutButton).performClick());
        await(set::isFinishing);
        assertFalse(StorageMgr.getInstance().isLogin());
        // Logout clears the stored user as well as the login flag.
        assertNull(StorageMgr.getInstance().getUserInfo());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aClosedSettingsPageIsReleased() {
        ActivityController<SetActivity> set = Robolectric.buildActivity(SetActivity.class).setup();
        // Only a weak reference is kept, so it does not hold the page alive.
        WeakReference<SetActivity> page = new WeakReference<>(set.get());
        set.pause().stop().destroy();
        // Dropping the controller removes the last strong reference the test holds.
        set = null;
        // Calls gc up to 20 times and stops as soon as the page is collected.
        for (int i = 0; i < 20 && page.get() != null; i++) System.gc();
        assertNull(page.get());
    }
}
