/*
 * Opens the blind box screen from home against a stub server whose demo account is seeded with 150
 * points. It checks the banner, the package list, the notice ticker, the play rules and the prize
 * list. Before each test, the app is signed, the demo account logs in over HTTP, its token is
 * stored, and the click guard is reset. openFromHome waits until all three server-filled views
 * have content. tap advances the main looper clock by a second before each click so the guard lets
 * it through.
 */
package com.calrelio.fast.app.pages.box;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.row;
import static com.calrelio.fast.app.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.BoxHistoryModel;
import com.calrelio.fast.app.entity.RewardPackageModel;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.utils.DataUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** J21: the blind box, reached from Home, and its prize list, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The demo account holds 150 points: enough for the 100-point box, not for the 2000-point one.
        server = TestServer.start(TestServer.server(
                d -> d.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("points", 150)));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        TestServer.signApp();
        UserEntity user = (UserEntity) TestServer.result(HttpRepository.getInstance().login("demo@example.com", "demo123", "android"));
        // logIn stores the token from a real login reply, so box requests are made as the demo
        // account.
        TestServer.logIn(user.getAccessToken());
        // The click guard's remembered time would otherwise carry over from an earlier test and
        // could swallow the first tap.
        TestServer.resetLastClick(DataUitl.class);
    }

    /** Home's gift view opens the box; the screen waits for its three lists. */
    private static CaixaCegaActivity openFromHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.caixa_l).performClick());
        CaixaCegaActivity box = next(CaixaCegaActivity.class);
        // The package list, banner and notice ticker each fill from their own server reply, so all
        // three are waited on together.
        await(() -> packages(box).size() == 3 && banner(box).getRealCount() == 1 && notice(box).getCurrentView() != null);
        return box;
    }

    private static Banner<?, ?> banner(Activity box) {
        return box.findViewById(R.id.bannerPager);
    }

    private static TextSwitcher notice(Activity box) {
        return box.findViewById(R.id.switcherNotice);
    }

    private static RecyclerView packageList(Activity box) {
        return box.findViewById(R.id.listItems);
    }

    private static List<RewardPackageModel.RewardPackageBean> packages(Activity box) {
        return ((BaseQuickAdapter<RewardPackageModel.RewardPackageBean, ?>) packageList(box).getAdapter()).getData();
    }

    /** Taps a view once the click guard (DataUitl.isFastClick) lets a new tap through. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        // Runs the work the click posted, such as starting a screen or showing a toast, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boxScreenShowsTheServersBannersPackagesAndLatestRewards() throws Exception {
        CaixaCegaActivity box = openFromHome();

        List<String> names = new ArrayList<>();
        for (RewardPackageModel.RewardPackageBean p : packages(box)) names.add(p.getName());
        // containsAll ignores order and any extra packages the server sends.
        assertTrue(names.toString(), names.containsAll(List.of("1天VIP", "7天VIP", "30天VIP")));
        String latest = ((TextView) notice(box).getCurrentView()).getText().toString();
        // The ticker shows the latest rewards in the 恭喜 … 获得【 shape; only that shape is checked,
        // not a particular user or prize.
        assertTrue(latest, latest.startsWith("恭喜") && latest.contains("获得【"));

        // a "wap" banner opens its link in the browser
        RecyclerView pages = (RecyclerView) banner(box).getViewPager2().getChildAt(0);
        tap(pages.getChildAt(0));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example/activity", link.getDataString());
    }

    @Test
    public void playNeedsTheAgreementAndThePointsThenShowsThePrize() throws Exception {
        CaixaCegaActivity box = openFromHome();

        // Without the agreement box ticked, play only shows a toast and opens no dialog.
        tap(box.findViewById(R.id.icon_play));
        assertEquals(box.getString(R.string.agree_box_agreement_firstly), toast());
        assertNull(ShadowDialog.getLatestDialog());

        // the preselected box costs 2000 points, the account holds 150
        ((CheckBox) box.findViewById(R.id.checkAgree)).setChecked(true);
        tap(box.findViewById(R.id.icon_play));
        // This toast comes later than the agreement one, so it is waited for rather than read at
        // once.
        await(() -> "积分不足".equals(toast()));
        assertNull(ShadowDialog.getLatestDialog());

        // the 100-point box opens, and after its animation the prize shows
        tap(row(packageList(box), 0));
        tap(box.findViewById(R.id.icon_play));
        // Each poll moves the clock 100 ms, so the opening animation's delayed steps run until the
        // prize dialog shows.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1天VIP", ((TextView) dialog.findViewById(R.id.tv_one_title)).getText().toString());
        // A single prize was won, so the second prize block is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_two).getVisibility());
    }

    @Test
    public void prizeListShowsTheAccountsRewards() throws Exception {
        CaixaCegaActivity box = openFromHome();
        // The right-hand icon opens the prize list screen.
        tap(box.findViewById(R.id.icon_right));
        BoxPrizeListActivity list = next(BoxPrizeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        List<BoxHistoryModel.BoxModel> prizes = ((BaseQuickAdapter<BoxHistoryModel.BoxModel, ?>) rows.getAdapter()).getData();
        // Rows arrive after the screen opens, so the list is waited on before it is read.
        await(() -> !prizes.isEmpty());
        // the demo account's own rewards only (another user's 1天VIP is seeded beside them)
        List<String> names = new ArrayList<>();
        for (BoxHistoryModel.BoxModel prize : prizes) {
            assertEquals("demo@example.com", prize.getUsername());
            names.add(prize.getReward_name());
        }
        assertTrue(names.toString(), names.contains("7天VIP"));
    }
}
