/*
 * Drives the launcher under Robolectric against a stub server that is started once for the class.
 * Before each test, StorageMgr's agreement, login and project config are reset. Each test then
 * builds a LaunchActivity, drains the main looper, and finds the agreement dialog by its fragment
 * tag. Accepting stores the agreement, starts LoginActivity and finishes the launcher. That test
 * then follows login into the password screens once the config has arrived, and starts a second
 * launcher to show that the dialog is skipped. Declining finishes the launcher without starting
 * anything.
 */
package com.calrelio.fast.app.pages.main.activity;

import static com.calrelio.fast.app.TestServer.await;
import static com.calrelio.fast.app.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.TestServer;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;
import com.calrelio.fast.app.pages.login.activity.PasswordUpdateActivity;
import com.calrelio.fast.app.pages.web.UrlWebActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J0: the first start asks for the agreement once; accepting it fetches the project config and goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Shared by both tests: it is created before the first test and stopped after the last.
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

    /** StorageMgr is a static singleton and outlives the application of an earlier test. */
    @Before
    public void loggedOutFirstStart() {
        TestServer.signApp();
        StorageMgr.getInstance().setAgreement(false);
        StorageMgr.getInstance().setLogin(false);
        // Clearing the config means a non-null config later in the test can only have come from a
        // fetch made during that test.
        StorageMgr.getInstance().setProjectConfig(null);
    }

    private static LaunchActivity start() {
        // setup() runs create, start and resume. Idling the main looper then runs posted work, so
        // the dialog or the redirect exists before the caller looks for it.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment agreement(LaunchActivity activity) {
        // The dialog can be added by a commit that has not run yet; executing pending transactions
        // lets findFragmentByTag see it.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag("dialog_agreement");
    }

    @Test
    public void firstStartAsksOnceAndAcceptingGoesOnToLogin() {
        LaunchActivity first = start();
        Fragment dialog = agreement(first);
        assertNotNull("agreement shown on the first start", dialog);
        // Nothing may be started while the dialog waits for an answer.
        assertNull(shadowOf(first).getNextStartedActivity());

        // performClick returns true only when a click listener is attached, so this also checks
        // that the commit button is wired.
        assertTrue(dialog.requireView().findViewById(R.id.tv_dialog_commit).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(StorageMgr.getInstance().isAgreement());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Before any Home: the reset-password screen's support link opens the server's support page.
        await(() -> StorageMgr.getInstance().getProjectConfig() != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        click(login, R.id.tv_login_password);
        click(TestServer.next(PasswordUpdateActivity.class), R.id.pass_kefu);
        // The support page is started through the application, so its intent is read from the
        // application's shadow rather than from an activity's.
        Intent support = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UrlWebActivity.class.getName(), support.getComponent().getClassName());
        assertEquals("https://support.example/chat", support.getStringExtra("pay_url"));

        // A second launcher in the same test reads the stored agreement.
        LaunchActivity second = start();
        assertNull("not asked again", agreement(second));
        Intent direct = shadowOf(second).getNextStartedActivity();
        assertNotNull(direct);
        assertEquals(LoginActivity.class.getName(), direct.getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheLauncher() {
        LaunchActivity activity = start();
        // The cancel button must also have a listener, or performClick returns false.
        assertTrue(agreement(activity).requireView().findViewById(R.id.tv_dialog_cancel).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(StorageMgr.getInstance().isAgreement());
        assertTrue(activity.isFinishing());
        // Declining must not start login.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
