/*
 * Drives the account-side screens end to end in Robolectric against a stub HTTP server started
 * once for the class: the device list and add-device picker, invite-code entry, the two share
 * pages, and the about page's update check. Each test starts from whatever TestServer.signApp sets
 * up. It then works real activities through their views and checks both what the screen shows and,
 * through the post helper, what the server now holds. The post helper sends form-encoded requests
 * straight to the stub and requires code 200 in the reply, so server-side setup fails loudly. The
 * two update tests start their own altered servers and point NetMgr at them.
 */
package com.calrelio.fast.app.pages.mine;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.click;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.row;
import static com.calrelio.fast.app.TestServer.text;
import static com.calrelio.fast.app.TestServer.toast;
import static com.calrelio.fast.app.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.DevListEntity;
import com.calrelio.fast.app.mgr.NetMgr;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.adapter.DevManageApater;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** J16–J19: devices, invite code, share and the update check, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MineSideJobsTest {

    /**
     * Shared by every test and by the helpers that call post with it. It lives from startServer to
     * stopServer, so accounts and devices made by one test stay on it for the rest of the class,
     * which is why newAccount makes every name distinct.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test, so each one begins from the state TestServer.signApp leaves, whatever
     * an earlier test logged in or out.
     */
    @Before
    public void signedApp() {
        TestServer.signApp();
    }

    // ---------------------------------------------------------------- J16 devices

    @Test
    public void deviceListShowsTheAccountsDevicesAndRemovesAnotherButNotThisOne() throws Exception {
        // Registered on another phone, then signed in here by password, as LoginActivity does it.
        String account = newAccount();
        // Registers the account on the server with device uuid "other-phone", so the account
        // already has a device that is not this phone.
        post(server, "api/user/register", null, "account", account, "password", "secret1", "device_uuid", "other-phone");
        // Logging out first makes the login screen do a real password sign-in, which should add
        // this phone as the account's second device.
        TestServer.logOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_ed_phone, account);
        type(login, R.id.et_login_code, "secret1");
        click(login, R.id.tv_login_commit);
        // The sign-in completes later, so the test waits until StorageMgr reports a session before
        // reading the token and this phone's uuid.
        await(() -> StorageMgr.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String token = StorageMgr.getInstance().getUserToken();
        String here = StorageMgr.getInstance().getDeviceUuid();

        // Mine → DeviceMsgActivity → "设备管理" opens the device list.
        DeviceMsgActivity msg = Robolectric.buildActivity(DeviceMsgActivity.class).setup().get();
        // The device page shows this phone's own uuid in its login-number field.
        assertEquals(here, text(msg, R.id.login_number));
        assertTrue(msg.findViewById(R.id.cl_device_msg).performClick());
        DevManageActivity manage = next(DevManageActivity.class);

        RecyclerView list = manage.findViewById(R.id.rv_dev);
        DevManageApater adapter = (DevManageApater) list.getAdapter();
        // Two rows are expected, "other-phone" first and this phone second, the order the next
        // assertion fixes.
        await(() -> adapter.getItemCount() == 2);
        assertEquals(List.of("other-phone", here), uuids(adapter.getData()));
        // isCurrent marks the row for the phone the app runs on; the refusal below depends on it.
        assertTrue("this phone is marked", adapter.getData().get(1).isCurrent());

        // This device: refused with a toast, no dialog, nothing removed.
        row(list, uuids(adapter.getData()).indexOf(here)).performClick();
        assertEquals(manage.getString(R.string.mining_tips_fail), toast());
        // tipsDialog flushes pending fragment transactions first, so null here means no confirm
        // dialog was committed, not one still queued.
        assertNull(tipsDialog(manage));

        // Another device: the dialog's confirm removes it on the server, and the list reloads.
        row(list, uuids(adapter.getData()).indexOf("other-phone")).performClick();
        Fragment dialog = tipsDialog(manage);
        assertNotNull(dialog);
        // performClick returns true only when a click listener ran, so this also checks the
        // confirm button is wired.
        assertTrue(dialog.requireView().findViewById(R.id.tv_dialog_commit).performClick());
        await(() -> adapter.getItemCount() == 1);
        assertEquals(List.of(here), uuids(adapter.getData()));
        // Also asks the server with the saved token, so the removal is shown to be more than a
        // local list edit.
        assertEquals(List.of(here), serverDevices(token));

        // Add device opens the count picker, whose stepper stops at 1.
        assertTrue(manage.findViewById(R.id.tv_dev_add).performClick());
        DevAddActivity add = next(DevAddActivity.class);
        TextView count = add.findViewById(R.id.tv_edit_num);
        // The count starts at 1: two adds give 3 and one delete gives 2.
        add.findViewById(R.id.iv_add).performClick();
        add.findViewById(R.id.iv_add).performClick();
        add.findViewById(R.id.iv_del).performClick();
        assertEquals("2", count.getText().toString());
        assertEquals("2" + add.getString(R.string.count_tips), text(add, R.id.tv_dev_num));
        // From 2 the first delete reaches 1; the second is refused, leaving 1 and raising the
        // set_tips toast.
        add.findViewById(R.id.iv_del).performClick();
        add.findViewById(R.id.iv_del).performClick();
        assertEquals("1", count.getText().toString());
        assertEquals(add.getString(R.string.set_tips), toast());
        // Selecting iv_wechat_img leaves iv_ali_img unselected, so the two behave as one choice.
        add.findViewById(R.id.iv_wechat_img).performClick();
        assertTrue(add.findViewById(R.id.iv_wechat_img).isSelected());
        assertFalse(add.findViewById(R.id.iv_ali_img).isSelected());
    }

    // ---------------------------------------------------------------- J17 invite code

    @Test
    public void inviteCodeReachesTheServerAndAWrongOneShowsItsMessage() throws Exception {
        // The inviter is registered straight on the server from another device; the data object of
        // its reply carries the invite_code used below.
        JsonObject inviter = post(server, "api/user/register", null, "account", newAccount(), "password", "secret1",
                "device_uuid", "inviter-phone").getAsJsonObject("data");
        // The invitee is registered with this phone's uuid and signed in; its token is kept for
        // the profile query.
        String token = loginHere(newAccount());
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView code = invite.findViewById(R.id.tv_invite);

        // No submit tap follows: setting the text alone must bring the "邀请码无效" toast, and the page
        // must stay open.
        code.setText("ZZZZZZ");
        await(() -> "邀请码无效".equals(toast()));
        assertFalse(invite.isFinishing());

        code.setText(inviter.get("invite_code").getAsString());
        await(() -> invite.getString(R.string.inviteCodeSuccess).equals(toast()));
        // Reads the invitee's profile from the server; a non-empty vip_basic_expired shows the
        // reward was applied.
        JsonObject me = post(server, "api/user/profile/query", token).getAsJsonObject("data");
        assertFalse("the invite reward reached this account", me.get("vip_basic_expired").getAsString().isEmpty());
        // Moves the main looper's clock on by 1500 ms, so callbacks posted with a delay up to that
        // run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(invite.isFinishing());
    }

    // ---------------------------------------------------------------- J18 share

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels in the shared pictures
    public void bothSharePagesCopyTheLinkAndShareAPictureThatShowsIt() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("https://www.example/download", copied(share));
        // inkBands counts separate vertical runs of drawn rows, so 2 means two blocks of content
        // split by fully transparent rows.
        assertEquals("title and link", 2, inkBands(shared(share)));

        SharePeopleActivity people = Robolectric.buildActivity(SharePeopleActivity.class).setup().get();
        assertEquals("https://www.example/download", copied(people));
        assertEquals("the code picture", 1, inkBands(shared(people)));
    }

    /** Taps "复制邀请链接"; what the clipboard then holds. */
    private static String copied(Activity page) {
        // secondOption is the copy button; its success toast is checked before the clipboard is
        // read.
        assertTrue(page.findViewById(R.id.secondOption).performClick());
        assertEquals(page.getString(R.string.fast_copy_success), toast());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps "分享图片" with an app that takes image shares; the picture handed to it. */
    private static Bitmap shared(Activity page) throws Exception {
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(chat, filter);

        assertTrue(page.findViewById(R.id.fourthOption).performClick());
        // Waits until an activity start is recorded; peek leaves it in place, and
        // getNextStartedActivity below takes it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; that intent's
        // EXTRA_STREAM is the picture's content URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.calrelio.fast.app.fileprovider/images/fast_share.png", uri.toString());
        // The file behind that URI is read from images/fast_share.png under the app's files dir
        // and decoded into a Bitmap.
        byte[] png = Files.readAllBytes(new File(page.getFilesDir(), "images/fast_share.png").toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** The runs of rows that hold a drawn (not transparent) pixel, e.g. one a line of text. */
    private static int inkBands(Bitmap picture) {
        // A row counts as ink if any pixel has alpha above 0, and a band starts where an ink row
        // follows a non-ink row or the top. For rows clear, ink, ink, clear, ink the result is 2;
        // a fully transparent or zero-height picture gives 0.
        int bands = 0;
        boolean inBand = false;
        for (int y = 0; y < picture.getHeight(); y++) {
            boolean ink = false;
            // The inner loop stops at the first drawn pixel, since one is enough to mark the row.
            for (int x = 0; x < picture.getWidth() && !ink; x++) ink = Color.alpha(picture.getPixel(x, y)) > 0;
            if (ink && !inBand) bands++;
            inBand = ink;
        }
        return bands;
    }

    // ---------------------------------------------------------------- J19 about / update

    @Test
    public void updateCheckAgainstANewerServerVersionOffersTheUpdate() throws Exception {
        // A separate stub server whose JSON data has app_version.android.version_code set to
        // "2.1.0" by the lambda.
        StubServer newer = TestServer.server(d -> d.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("version_code", "2.1.0"));
        try {
            // NetMgr is pointed at this server, so the app's own requests go here, not to the
            // class server.
            NetMgr.setBaseUrl("http://127.0.0.1:" + newer.getPort() + "/");
            // What the home screen's automatic check leaves behind when it finds 2.1.0.
            StorageMgr.getInstance().setVersionUpdate("2.1.0");
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            // The slogan shows the stored update version with a "V" prefix.
            assertEquals("最新版本: V2.1.0", text(about, R.id.textSlogan));

            assertTrue(about.findViewById(R.id.layout_update).performClick());
            // The alert appears only once the check's reply arrives, so the test waits for it.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
            assertEquals("立即更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

            assertTrue(about.findViewById(R.id.icon_back).performClick());
            assertTrue(about.isFinishing());
        } finally {
            // Stops the extra server even when an assertion above fails.
            newer.stop();
        }
    }

    @Test
    public void updateCheckAgainstTheInstalledVersionSaysItIsTheNewest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionName is served as the remote version, so remote and installed
        // versions are equal.
        String installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        StubServer same = TestServer.server(d -> d.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("version_code", installed));
        try {
            NetMgr.setBaseUrl("http://127.0.0.1:" + same.getPort() + "/");
            // The stale "2.1.0" stored here shows the answer follows the server reply, not
            // StorageMgr's value.
            StorageMgr.getInstance().setVersionUpdate("2.1.0"); // left by an earlier check
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            assertTrue(about.findViewById(R.id.layout_update).performClick());
            await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            // No alert dialog at all means no update was offered.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            same.stop();
        }
    }

    // ---------------------------------------------------------------- helpers

    private static int accounts;

    private static String newAccount() {
        return "i13-" + System.nanoTime() + "-" + (++accounts) + "@example.com";
    }

    /** Registers the account on this device and keeps its session, as the login screens do. */
    private static String loginHere(String account) throws Exception {
        // Unlike the J16 registration, this one uses this phone's own uuid and os "android".
        JsonObject user = post(server, "api/user/register", null, "account", account, "password", "secret1",
                "device_uuid", StorageMgr.getInstance().getDeviceUuid(), "os", "android").getAsJsonObject("data");
        String token = user.get("access_token").getAsString();
        // The token is handed to TestServer.logIn and also returned for direct server queries.
        TestServer.logIn(token);
        return token;
    }

    /**
     * Lists the uuids the server holds for the token's account, in reply order.
     */
    private static List<String> serverDevices(String token) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement d : post(server, "api/cms/devices", token).getAsJsonArray("data")) {
            out.add(d.getAsJsonObject().get("uuid").getAsString());
        }
        return out;
    }

    /**
     * form holds name and value pairs in turn; values are URL-encoded as UTF-8, names are not. For
     * example, ("account", "a b", "password", "x") becomes "account=a+b&password=x".
     */
    private static JsonObject post(StubServer s, String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + s.getPort() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // A null token sends no Authorization header, as for register.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so only a success reaches the check; that
        // check then requires code 200 in the JSON body and shows the body on failure.
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply;
        }
    }

    /**
     * Keeps the adapter's order, so assertions on it also check row order.
     */
    private static List<String> uuids(List<DevListEntity> devices) {
        List<String> out = new ArrayList<>();
        for (DevListEntity d : devices) out.add(d.getUuid());
        return out;
    }

    /**
     * The cast requires a FragmentActivity; the result is null when no fragment carries the
     * "dialog_tip" tag.
     */
    private static Fragment tipsDialog(Activity activity) {
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        fm.executePendingTransactions();
        return fm.findFragmentByTag("dialog_tip");
    }
}
