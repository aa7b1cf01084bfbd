package com.calrelio.fast.app.pages.main.activity;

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
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J0: the first start asks for the agreement once; accepting it goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** StorageMgr is a static singleton and outlives the application of an earlier test. */
    @Before
    public void loggedOutFirstStart() {
        StorageMgr.getInstance().setAgreement(false);
        StorageMgr.getInstance().setLogin(false);
    }

    private static LaunchActivity start() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment agreement(LaunchActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag("dialog_agreement");
    }

    @Test
    public void firstStartAsksOnceAndAcceptingGoesOnToLogin() {
        LaunchActivity first = start();
        Fragment dialog = agreement(first);
        assertNotNull("agreement shown on the first start", dialog);
        assertNull(shadowOf(first).getNextStartedActivity());

        assertTrue(dialog.requireView().findViewById(R.id.tv_dialog_commit).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(StorageMgr.getInstance().isAgreement());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        LaunchActivity second = start();
        assertNull("not asked again", agreement(second));
        Intent direct = shadowOf(second).getNextStartedActivity();
        assertNotNull(direct);
        assertEquals(LoginActivity.class.getName(), direct.getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheLauncher() {
        LaunchActivity activity = start();
        assertTrue(agreement(activity).requireView().findViewById(R.id.tv_dialog_cancel).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(StorageMgr.getInstance().isAgreement());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
