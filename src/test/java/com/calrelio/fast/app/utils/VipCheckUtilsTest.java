/*
 * Checks VipCheckUtils.checkVipExpiry for each user type, using users built by user() and dates
 * from inDays in the seconds-precision pattern. A trial user counts only the trial expiry, a VIP
 * is valid while the basic or the high plan runs, and a normal or null user never counts as valid.
 */
package com.calrelio.fast.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrelio.fast.app.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The expiry rule every VIP-only job rests on: which user types and dates count as valid. */
@RunWith(RobolectricTestRunner.class)
public class VipCheckUtilsTest {

    /**
     * The multiplier is long, so the product cannot overflow. In int arithmetic, 25 days ×
     * 86,400,000 = 2,160,000,000 would already exceed 2,147,483,647.
     */
    private static String inDays(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    private static UserEntity user(int type, String trial, String basic, String high) {
        UserEntity user = new UserEntity();
        user.setUserType(type);
        user.setFree_trial_expired(trial);
        user.setVip_basic_expired(basic);
        user.setVip_high_expired(high);
        return user;
    }

    @Test
    public void trialCountsOnlyItsOwnExpiry() {
        assertTrue(VipCheckUtils.checkVipExpiry(user(VipCheckUtils.USER_TYPE_TRIAL, inDays(1), null, null)));
        // The trial has ended, and the basic and high plans running five more days do not save it.
        assertFalse(VipCheckUtils.checkVipExpiry(user(VipCheckUtils.USER_TYPE_TRIAL, inDays(-1), inDays(5), inDays(5))));
    }

    @Test
    public void vipIsValidWhileEitherPlanRuns() {
        assertTrue(VipCheckUtils.checkVipExpiry(user(VipCheckUtils.USER_TYPE_VIP, null, inDays(-3), inDays(2))));
        // The basic plan ended three days ago and the high date cannot be parsed, so the user is
        // not valid. The future trial date does not count for a VIP.
        assertFalse(VipCheckUtils.checkVipExpiry(user(VipCheckUtils.USER_TYPE_VIP, inDays(9), inDays(-3), "not a date")));
    }

    @Test
    public void normalUserAndMissingUserAreNeverValid() {
        assertFalse(VipCheckUtils.checkVipExpiry(user(VipCheckUtils.USER_TYPE_NORMAL, inDays(9), inDays(9), inDays(9))));
        // A null user yields false rather than an exception.
        assertFalse(VipCheckUtils.checkVipExpiry((UserEntity) null));
    }
}
