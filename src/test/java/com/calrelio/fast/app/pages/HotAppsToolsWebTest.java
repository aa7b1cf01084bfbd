/*
 * Walks through the entries that leave the native screens: the hot apps list and its banner, the
 * tools grid, the support and payment web pages, and the news detail screen. Screens are built
 * with Robolectric and taps are made with performClick. The next screen or browser intent is read
 * from the application's started-activity queue through TestServer.next or browsed. Lists filled
 * from the stub server are waited on with TestServer.await before their rows are read, since the
 * data arrives after the screen is set up.
 */
package com.calrelio.fast.app.pages;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.row;
import static com.calrelio.fast.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.entity.NewEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.HotAppActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.main.activity.MineActivity;
import com.calrelio.fast.app.pages.main.activity.ToolsActivity;
import com.calrelio.fast.app.pages.mine.NewContentAcitivty;
import com.calrelio.fast.app.pages.web.UrlWebActivity;
import com.calrelio.fast.app.pages.web.WebviewFileChooserAct;
import com.calrelio.fast.app.pages.web.WxWebActivity;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J22 to J24: hot apps, tools, the news item and the in-app web pages, on the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HotAppsToolsWebTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Removes the app.base_url system property so it does not reach test classes that run
        // later in the same JVM.
        System.clearProperty("app.base_url");
    }

    @Before
    public void sign() {
        TestServer.signApp();
    }

    /** The address of the next browser intent. */
    private static String browsed() {
        // Runs pending main-thread work first, so the click's startActivity has happened before
        // the intent is taken; getNextStartedActivity also removes it from the queue, so each call
        // reads a new one.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void hotAppsAndTheirBannerOpenLinksInTheBrowser() throws Exception {
        TestServer.startPicasso();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.app_hot).performClick());
        HotAppActivity hot = next(HotAppActivity.class);

        // Row 2 of the stub server's hot app list is ChatGPT; tapping it must send a VIEW intent
        // for its link rather than open an in-app page.
        View chatGpt = row(hot.findViewById(R.id.rv_app), 2);
        assertEquals("ChatGPT", text(chatGpt, R.id.itemTitle));
        assertTrue(chatGpt.performClick());
        assertEquals("https://chatgpt.com", browsed());

        Banner<?, ?> banner = hot.findViewById(R.id.banner);
        // The banner is filled from a server reply after setup, so its single page is waited for
        // before it is tapped.
        await(() -> banner.getRealCount() == 1);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the row at the
        // current item is the page on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue(row(pages, banner.getCurrentItem()).performClick());
        assertEquals("https://www.example/activity", browsed());
    }

    @Test
    public void toolsGridShowsTheServersToolsAndOpensOne() throws Exception {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        assertEquals("工具箱", text(tools, R.id.tv_title_txt));
        RecyclerView grid = tools.findViewById(R.id.toolsList);
        // Two tools come from the stub server, and the grid is read only once its adapter holds
        // both.
        await(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("网速测试", text(row(grid, 0), R.id.tool_title));
        View ip = row(grid, 1);
        assertEquals("IP 查询", text(ip, R.id.tool_title));
        assertTrue(ip.performClick());
        assertEquals("https://www.example/ip", browsed());
    }

    @Test
    public void webPagesOpenAtTheUrlAndTitleGiven() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home loads the project config (with the support address) when the network is up
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> StorageMgr.getInstance().getProjectConfig() != null);
        assertTrue(home.findViewById(R.id.iv_kefu).performClick());
        UrlWebActivity kf = next(UrlWebActivity.class);
        assertEquals("https://support.example/chat",
                shadowOf((WebView) kf.findViewById(R.id.wv_pay_url)).getLastLoadedUrl());
        assertEquals("在线客服", text(kf, R.id.tv_title_txt));
        // The title bar's back button finishes the web page.
        assertTrue(kf.findViewById(R.id.iv_title_back).performClick());
        assertTrue(kf.isFinishing());

        // the profile's web row opens the support page, with its file picker
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertTrue(mine.findViewById(R.id.rl_contact).performClick());
        WebviewFileChooserAct chooser = next(WebviewFileChooserAct.class);
        assertEquals("https://support.example/chat",
                shadowOf((WebView) chooser.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("上传图片", text(chooser, R.id.title_text));

        // WxWebActivity takes its address and title from the pay_url and web_title extras, as the
        // asserts below show.
        Intent wx = new Intent(RuntimeEnvironment.getApplication(), WxWebActivity.class)
                .putExtra("pay_url", "https://pay.example/wx").putExtra("web_title", "微信支付");
        WxWebActivity page = Robolectric.buildActivity(WxWebActivity.class, wx).setup().get();
        assertEquals("https://pay.example/wx",
                shadowOf((WebView) page.findViewById(R.id.wv_pay_url)).getLastLoadedUrl());
        assertEquals("微信支付", text(page, R.id.tv_title_txt));
    }

    @Test
    public void newsScreenShowsTheItemGiven() {
        NewEntity item = new NewEntity();
        item.setTitle("高级节点已上线");
        item.setShowTime("2024-02-01");
        item.setContent("美国高级节点现已开放。");
        // The news screen gets its item whole as the me_new extra and shows the title, time and
        // content from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewContentAcitivty.class)
                .putExtra("me_new", item);
        NewContentAcitivty news = Robolectric.buildActivity(NewContentAcitivty.class, intent).setup().get();
        assertEquals("高级节点已上线", text(news, R.id.new_content_title));
        assertEquals("2024-02-01", text(news, R.id.new_content_time));
        assertEquals("美国高级节点现已开放。", text(news, R.id.new_content_text));
    }
}
