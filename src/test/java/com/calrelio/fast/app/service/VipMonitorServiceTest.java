/*
 * Stores a VIP user whose basic plan expires 5 s from now and starts VipMonitorService through
 * create and startCommand. The first check must find the user still valid. After real time passes
 * the expiry, advancing the looper by an hour runs the next check, which must post one true on
 * "vip_expired" and stop the service itself. The observer is registered on a global bus, so the
 * finally block removes it for the tests that follow.
 */
package com.calrelio.fast.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.VipCheckUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** J25: the monitor started with a connection signals vip_expired once the stored VIP time runs out. */
@RunWith(RobolectricTestRunner.class)
public class VipMonitorServiceTest {

    @Test
    public void signalsVipExpiredWhenTheStoredExpiryPasses() throws InterruptedException {
        List<Object> expired = new ArrayList<>();
        Observer<Object> observer = expired::add;
        LiveEventBus.get("vip_expired").observeForever(observer);
        try {
            // Five seconds leaves room for the first check to see a valid date. The seconds-only
            // format drops the milliseconds, which can make the stored time up to 999 ms earlier.
            long expiry = System.currentTimeMillis() + 5000;
            UserEntity user = new UserEntity();
            user.setUserType(VipCheckUtils.USER_TYPE_VIP);
            user.setVip_basic_expired(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(expiry)));
            StorageMgr.getInstance().setUserInfo(user);
            VipMonitorService service = Robolectric.buildService(VipMonitorService.class).create().startCommand(0, 1).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("still valid at the first check", expired.isEmpty());

            while (System.currentTimeMillis() <= expiry) Thread.sleep(50);
            // idleFor moves only the looper's clock. The loop above has already let the wall clock
            // pass the expiry that the check compares against.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1)); // a VIP is checked hourly
            // Exactly one event, carrying true.
            assertEquals(List.of(true), expired);
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            LiveEventBus.get("vip_expired").removeObserver(observer);
        }
    }
}
