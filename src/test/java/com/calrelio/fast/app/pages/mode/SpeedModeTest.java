/*
 * Tests the speed-mode screens with three fake apps installed in Robolectric's package manager,
 * and with StorageMgr reset before each test to smart mode with no chosen apps. The editor list
 * groups apps under two headers, while the smart list shows only chosen apps. Chosen package names
 * are kept in StorageMgr as a comma-joined string, and freshly built activities read it back to
 * show the choice persists. No stub server is used here.
 */
package com.calrelio.fast.app.pages.mode;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.next;
import static com.calrelio.fast.app.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.AppDivisionEntity;
import com.calrelio.fast.app.entity.AppInfoEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.mode.activity.RedactAppActivity;
import com.calrelio.fast.app.pages.mode.activity.SpeedMindActivity;
import com.calrelio.fast.app.pages.mode.activity.SpeedSchemaActivity;
import com.calrelio.fast.app.pages.mode.fragment.SpeedMindFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** J20: speed mode, smart (the chosen apps) or global, reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class SpeedModeTest {

    @Before
    public void installApps() {
        // Resets to smart mode with no chosen apps, so each test starts the same whatever an
        // earlier one stored.
        StorageMgr.getInstance().setAppWhole(false);
        StorageMgr.getInstance().setPackageName("");
        install("com.example.alpha", "Alpha Maps");
        install("com.example.beta", "Beta Chat");
        install("com.example.gamma", "Gamma Mail");
    }

    /**
     * nonLocalizedLabel is the name the lists show for the app.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Names shown in a list, headers by their title. */
    private static List<String> names(RecyclerView list) {
        // Header rows give their title and app rows their app's name; any item that is not an
        // AppDivisionEntity is cast to AppInfoEntity, so a third type would throw
        // ClassCastException.
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof AppDivisionEntity) {
                AppDivisionEntity e = (AppDivisionEntity) item;
                names.add(e.isHeader() ? e.getTitle() : e.getApp().getName());
            } else {
                names.add(((AppInfoEntity) item).getName());
            }
        }
        return names;
    }

    /** Clicks the view viewId in the row showing name. */
    private static void clickRow(RecyclerView list, String name, int viewId) {
        // indexOf gives -1 when no row shows the name.
        int position = names(list).indexOf(name);
        // Scrolling first makes sure the row is bound before row fetches it.
        list.scrollToPosition(position);
        assertTrue(row(list, position).findViewById(viewId).performClick());
        // Runs the work the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SpeedSchemaActivity fromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.rl_moshi).performClick());
        return next(SpeedSchemaActivity.class);
    }

    /**
     * Searches the activity's fragments for the SpeedMindFragment and fails with AssertionError if
     * there is none.
     */
    private static RecyclerView smartList(SpeedSchemaActivity schema) {
        for (Fragment f : schema.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpeedMindFragment) {
                return f.requireView().findViewById(R.id.rv_mind_app);
            }
        }
        throw new AssertionError("no smart-mode list");
    }

    @Test
    public void appsChosenInTheEditorAreTheSmartListAfterRestart() {
        SpeedSchemaActivity schema = fromHome();
        assertTrue(schema.findViewById(R.id.title_text).performClick());
        RedactAppActivity editor = next(RedactAppActivity.class);
        RecyclerView list = editor.findViewById(R.id.recyclerView);
        // Five rows: two headers plus the three installed apps.
        await(() -> names(list).size() == 5);

        clickRow(list, "Alpha Maps", R.id.select_badge);
        clickRow(list, "Gamma Mail", R.id.select_badge);
        // a chosen app moves up under the first header
        assertEquals(Arrays.asList("当前加速应用", "Gamma Mail", "Alpha Maps", "其他应用", "Beta Chat"), names(list));
        // Compared as sets because the stored order is not what is under test.
        assertEquals(new HashSet<>(Arrays.asList("com.example.alpha", "com.example.gamma")),
                new HashSet<>(Arrays.asList(StorageMgr.getInstance().getPackageName().split(","))));

        // A freshly built SpeedSchemaActivity must read the stored choice back.
        SpeedSchemaActivity again = Robolectric.buildActivity(SpeedSchemaActivity.class).setup().get();
        RecyclerView smart = smartList(again);
        await(() -> names(smart).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Alpha Maps", "Gamma Mail")), new HashSet<>(names(smart)));
    }

    @Test
    public void globalModeIsStoredAndShown() {
        SpeedSchemaActivity schema = fromHome();
        assertTrue(schema.findViewById(R.id.whole_layout).performClick());
        assertTrue(StorageMgr.getInstance().isAppWhole());

        SpeedSchemaActivity again = Robolectric.buildActivity(SpeedSchemaActivity.class).setup().get();
        assertTrue(again.findViewById(R.id.whole_layout).isSelected());
        assertFalse(again.findViewById(R.id.mind_layout).isSelected());
        // Pager page 1 is global mode and page 0 smart; the title_text editor entry is hidden in
        // global mode.
        assertEquals(1, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.GONE, again.findViewById(R.id.title_text).getVisibility());

        assertTrue(again.findViewById(R.id.mind_layout).performClick());
        assertFalse(StorageMgr.getInstance().isAppWhole());
        assertEquals(0, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());

        // Home's mode dialog stores the radio choice too
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.bl_choose_mode).performClick());
        // getLatestDialog gives the most recent dialog, cast here to AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.rb_mode_global).performClick());
        assertTrue(dialog.findViewById(R.id.tv_confirm).performClick());
        assertTrue(StorageMgr.getInstance().isAppWhole());
    }

    @Test
    public void searchFiltersInstalledAppsByName() {
        RedactAppActivity editor = Robolectric.buildActivity(RedactAppActivity.class).setup().get();
        RecyclerView list = editor.findViewById(R.id.recyclerView);
        await(() -> names(list).size() == 5);
        ((EditText) editor.findViewById(R.id.editText)).setText("Beta");
        // "Beta" keeps both headers and one app, three rows.
        await(() -> names(list).size() == 3);
        assertEquals(Arrays.asList("当前加速应用", "其他应用", "Beta Chat"), names(list));
        // a query that matches nothing, then one that matches again
        ((EditText) editor.findViewById(R.id.editText)).setText("Betax");
        // A query that matches nothing empties the list, headers included.
        await(() -> names(list).isEmpty());
        ((EditText) editor.findViewById(R.id.editText)).setText("Bet");
        await(() -> names(list).size() == 3);
        ((EditText) editor.findViewById(R.id.editText)).setText("");
        // Clearing the query restores all five rows at once, with no await.
        assertEquals(5, names(list).size());

        // the flat list ignores case, and a tap on a row chooses the app
        SpeedMindActivity mind = Robolectric.buildActivity(SpeedMindActivity.class).setup().get();
        RecyclerView apps = mind.findViewById(R.id.rv_mind_app);
        // The flat list holds just the three apps, with no headers.
        await(() -> names(apps).size() == 3);
        ((EditText) mind.findViewById(R.id.et_redact_app)).setText("MAIL");
        await(() -> names(apps).size() == 1);
        assertEquals(Arrays.asList("Gamma Mail"), names(apps));
        clickRow(apps, "Gamma Mail", R.id.add_mind);
        // Because installApps emptied the stored list, the value is this one package alone.
        assertEquals("com.example.gamma", StorageMgr.getInstance().getPackageName());
        // a wider query finds the others again
        ((EditText) mind.findViewById(R.id.et_redact_app)).setText("A");
        await(() -> names(apps).size() == 3);
    }
}
