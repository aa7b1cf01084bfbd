/*
 * Robolectric tests that drive the node-choosing screens (NodeCNActivity, NodeFActivity and
 * NodeActivity) against a stub server, which is started once for the class and stopped after it.
 * Each test signs in through signIn, opens a screen, waits for its lists through page, groupNames
 * and lineList, and clicks a row. A pick reaches Home in two ways: as a NodeChild posted on the
 * "select_node_city" key, which setUp collects into posted, and as a node config saved in
 * StorageMgr. setUp must run before any click, so that the observer is in place and the DataUitl
 * click clock is reset.
 */
package com.calrelio.fast.app.pages.node.activity;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.result;
import static com.calrelio.fast.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.utils.DataUitl;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.NodeGroup;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.mgr.NetMgr;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.BuyActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.main.fragment.NodeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** J2: the node lists against the stub server, and a picked node reaching Home. */
@RunWith(RobolectricTestRunner.class)
public class NodeSelectionTest {

    /**
     * Shared by every test of the class. It is set in startServer and stopped in stopServer.
     */
    private static StubServer server;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and holds
     * only that test's picks.
     */
    private final List<NodeChild> posted = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The picks posted on the key Home observes are collected. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        TestServer.signApp();
        TestServer.resetLastClick(DataUitl.class); // its clock restarts with each test
        // observeForever hears posts whatever the lifecycle state, so picks are collected even
        // when no activity is resumed.
        LiveEventBus.get("select_node_city", NodeChild.class).observeForever(posted::add);
        TestServer.startPicasso();
    }

    /** Signs in as LoginActivity does: token, user and login flag. */
    private static void signIn(Observable<UserEntity> login) {
        UserEntity user = (UserEntity) result(login);
        StorageMgr.getInstance().setUserInfo(user);
        TestServer.logIn(user.getAccessToken());
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper
     * afterwards runs the work those steps posted before the caller reads any view.
     */
    private static <A extends Activity> A start(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A page of a FragmentPagerAdapter, by the tag the adapter gives it. */
    private static Fragment page(AppCompatActivity screen, int pager, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>". With the
        // default item ids the item id is the position, so page 1 of R.id.viewPager is found under
        // "android:switcher:<id>:1".
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    /**
     * Reads the names from the adapter's groups, not from the laid-out rows. Groups are counted
     * even when no row is drawn, and the list is empty while the adapter has no groups.
     */
    private static List<String> groupNames(NodeCNActivity list, int tab) {
        ExpandableListView view = page(list, R.id.viewPager, tab).requireView().findViewById(R.id.expandList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getExpandableListAdapter().getGroupCount(); i++) {
            names.add(((NodeGroup) view.getExpandableListAdapter().getGroup(i)).getGroupName());
        }
        return names;
    }

    /**
     * Waits until at least one row is laid out, so the callers' getChildAt(0) returns a row rather
     * than null.
     */
    private static RecyclerView lineList(NodeFActivity screen, int position) {
        RecyclerView list = page(screen, R.id.noSlidingViewPager, position).requireView().findViewById(R.id.rv_node_list);
        await(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void homeOpensTheLevelsAndAPickedNodeIsSelectedWithItsConfig() throws Exception {
        signIn(HttpRepository.getInstance().login("demo@example.com", "demo123", "android"));
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeScreen.get();
        // Clears the stored config, so the startsWith check below can only pass on a config
        // written by this pick.
        StorageMgr.getInstance().setNodeConfig("");

        home.findViewById(R.id.rl_line).performClick();
        // Robolectric only records the started intent and does not launch the screen, so the test
        // builds NodeCNActivity from that same intent.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(NodeCNActivity.class.getName(), open.getComponent().getClassName());
        // Home is paused and stopped as it would be when the list covers it. restart().resume()
        // later makes it show the new pick.
        homeScreen.pause().stop();
        NodeCNActivity list = Robolectric.buildActivity(NodeCNActivity.class, open).setup().get();
        // Waiting for the second tab's three groups means the stub's data has arrived. The first
        // tab is checked straight after, without a wait.
        await(() -> groupNames(list, 1).size() == 3);
        assertEquals(Arrays.asList("香港 01", "日本 东京", "新加坡 01"), groupNames(list, 0));
        assertEquals(Arrays.asList("美国 洛杉矶", "台湾 台北", "韩国 首尔"), groupNames(list, 1));

        // Home starts in 智连模式: tapping a region picks it.
        ExpandableListView rows = page(list, R.id.viewPager, 0).requireView().findViewById(R.id.expandList);
        await(() -> rows.getChildCount() == 3);
        // Flat position 1 is the second group. In the single-level mode a click on a group picks
        // that region, which finishes the list.
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
        assertTrue(list.isFinishing());
        // The config arrives asynchronously. Its text begins with "# " plus the node name and then
        // a line starting "client", which identifies whose config it is.
        await(() -> StorageMgr.getInstance().getNodeConfig().startsWith("# 日本 东京\nclient"));

        homeScreen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日本 东京", text(home, R.id.tv_line_name));

        // Turned, the list restores its pages with their own type and mode (智连: one level).
        ActivityController<NodeCNActivity> turned = Robolectric.buildActivity(NodeCNActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() imitates a configuration change. The restored page must keep node type 1 and
        // the single-level flag that the adapter gave it.
        NodeCNActivity again = turned.recreate().get();
        NodeFragment restored = (NodeFragment) page(again, R.id.viewPager, 1);
        assertEquals(1, restored.getNodeType());
        assertTrue(restored.isSingleLevel());
        await(() -> groupNames(again, 1).size() == 3); // and shows the nodes again

        // offline, the list shows the nodes the last fetch left in the cache
        NetMgr.setBaseUrl("http://127.0.0.1:1/");
        NodeCNActivity offline = Robolectric.buildActivity(NodeCNActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("美国 洛杉矶", "台湾 台北", "韩国 首尔"), groupNames(offline, 1));
    }

    @Test
    public void vipLineAsNonVipOpensVipDialogAndSelectsNothingWhileOrdinaryLinesArePostedToHome() throws Exception {
        signIn(HttpRepository.getInstance().guestLogin("android", "node-test-device"));
        ActivityController<NodeFActivity> controller = Robolectric.buildActivity(NodeFActivity.class).setup();
        NodeFActivity screen = controller.get();

        // This switches the pager to its second page, position 1, where the VIP lines are listed.
        screen.findViewById(R.id.relativeLayoutSecond).performClick();
        lineList(screen, 1).getChildAt(0).performClick();
        // Runs the transaction that showed the dialog, so it can be found by its tag at once.
        screen.getSupportFragmentManager().executePendingTransactions();
        Fragment vip = screen.getSupportFragmentManager().findFragmentByTag("vip_app");
        assertNotNull("VIP dialog", vip);
        // A second of looper time lets any delayed post or close run. The empty posted list and
        // the unfinished screen then mean that nothing was picked, not that nothing has happened
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(posted.isEmpty());
        assertFalse(screen.isFinishing());
        vip.requireView().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        StorageMgr.getInstance().setNodeConfig("");
        // An ordinary line, taken from the first page.
        lineList(screen, 0).getChildAt(0).performClick();
        await(() -> posted.size() == 1);
        assertEquals(1, posted.get(0).getId());
        assertEquals("香港 01", posted.get(0).getName());
        assertTrue("Home has the pick's config", StorageMgr.getInstance().getNodeConfig().startsWith("# 香港 01\nclient"));
        // The idle that follows runs the close the pick scheduled, after the screen is already
        // destroyed, and the screen must then report finishing.
        controller.pause().stop().destroy(); // back, before the scheduled close
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serverListPickIsPostedToHomeWithItsConfig() throws Exception {
        signIn(HttpRepository.getInstance().login("demo@example.com", "demo123", "android"));
        NodeActivity screen = start(NodeActivity.class);
        RecyclerView lines = screen.findViewById(R.id.firstRecyclerView);
        // More than one row is needed because row index 1 is clicked.
        await(() -> lines.getChildCount() > 1);

        StorageMgr.getInstance().setNodeConfig("");
        lines.getChildAt(1).performClick();
        await(() -> posted.size() == 1);
        // In the stub's list, the second row is node id 5, named "台湾 台北".
        assertEquals(5, posted.get(0).getId());
        assertEquals("台湾 台北", posted.get(0).getName());
        assertTrue("Home has the pick's config", StorageMgr.getInstance().getNodeConfig().startsWith("# 台湾 台北\nclient"));
        // The list as the server sends it, rows included, can go where a Serializable is asked for.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(CommonApi.Build.create().getServers("1").blockingFirst().getData());
    }
}
