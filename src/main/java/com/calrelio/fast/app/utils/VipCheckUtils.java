/*
 * Decides whether the stored user still has a valid trial or VIP period and turns the remaining
 * time into display text. Expiry fields are strings in TIME_FORMAT parsed in the device's default
 * time zone, and isVipValid is the shared test that a parsed time lies strictly after now.
 * checkVipExpiry picks which fields to test by user type, while getRemainingTime uses
 * getLatestExpiredTime and getLaterTime to choose one expiry to count down from. The no-argument
 * checks read the current user from StorageMgr on each call.
 */
package com.calrelio.fast.app.utils;

import android.text.TextUtils;

import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * VIP检查工具类
 * 用于统一管理用户VIP状态检查
 */
public class VipCheckUtils {
    
    private static final String TAG = "VipCheckUtils";
    
    // 用户类型常量
    public static final int USER_TYPE_NORMAL = 0;  // 普通用户
    public static final int USER_TYPE_TRIAL = 1;   // 试用用户
    public static final int USER_TYPE_VIP = 2;     // VIP用户
    
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * 检查VIP是否有效（未过期）
     * @param expiredTime VIP过期时间字符串
     * @return true=有效VIP, false=无效VIP
     */
    public static boolean isVipValid(String expiredTime) {
        // Null or empty, unparseable, or a time at or before now all give false.
        if (TextUtils.isEmpty(expiredTime)) {
            return false;
        }
        
        try {
            // SimpleDateFormat keeps mutable parse state, so each call builds its own instance.
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            Date expiredDate = format.parse(expiredTime);
            Date currentDate = new Date();
            
            // 检查是否还在有效期内
            boolean isValid = expiredDate != null && expiredDate.after(currentDate);
            
            return isValid;
            
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * 获取VIP剩余时间（用于显示）
     * @param userInfo 用户信息
     * @return VIP剩余时间描述
     */
    public static String getRemainingTime(UserEntity userInfo) {
        if (userInfo == null) {
            return "用户信息为空";
        }
        
        try {
            String expiredTime = getLatestExpiredTime(userInfo);
            if (TextUtils.isEmpty(expiredTime)) {
                return "无有效VIP";
            }
            
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            Date expiredDate = format.parse(expiredTime);
            Date currentDate = new Date();
            
            if (expiredDate != null && expiredDate.after(currentDate)) {
                // Example: 90,000,000 ms left is 1 day (86,400,000 ms) plus 3,600,000 ms, which is
                // 1 hour, giving "VIP剩余1天1小时"; less than an hour shows "VIP剩余0小时".
                long diff = expiredDate.getTime() - currentDate.getTime();
                // The int product 86,400,000 stays below Integer.MAX_VALUE, so the divisor does
                // not overflow.
                long days = diff / (24 * 60 * 60 * 1000);
                long hours = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                
                if (days > 0) {
                    return String.format(Locale.getDefault(), "VIP剩余%d天%d小时", days, hours);
                } else {
                    return String.format(Locale.getDefault(), "VIP剩余%d小时", hours);
                }
            } else {
                return "VIP已过期";
            }
            
        } catch (Exception e) {
            return "时间计算错误";
        }
    }
    
    /**
     * 获取最新的VIP过期时间
     * @param userInfo 用户信息
     * @return 最新的VIP过期时间
     */
    private static String getLatestExpiredTime(UserEntity userInfo) {
        if (userInfo == null) {
            return null;
        }
        
        String latestTime = null;
        
        // Normal users and unknown types keep null here, which getRemainingTime reports as
        // "无有效VIP".
        if (userInfo.getUserType() == USER_TYPE_VIP) {
            // 取基础VIP和高级VIP中较晚的过期时间
            String vipBasic = userInfo.getVip_basic_expired();
            String vipHigh = userInfo.getVip_high_expired();
            latestTime = getLaterTime(vipBasic, vipHigh);
        } else if (userInfo.getUserType() == USER_TYPE_TRIAL) {
            latestTime = userInfo.getFree_trial_expired();
        }
        
        return latestTime;
    }
    
    /**
     * 获取较晚的时间
     * @param time1 时间1
     * @param time2 时间2
     * @return 较晚的时间
     */
    private static String getLaterTime(String time1, String time2) {
        // An empty side yields the other, so two empty inputs return the second one as is.
        if (TextUtils.isEmpty(time1)) {
            return time2;
        }
        if (TextUtils.isEmpty(time2)) {
            return time1;
        }
        
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            Date date1 = format.parse(time1);
            Date date2 = format.parse(time2);
            
            if (date1 == null) return time2;
            if (date2 == null) return time1;
            
            // Equal times return time2; if either string fails to parse, the catch returns time1
            // unchanged.
            return date1.after(date2) ? time1 : time2;
            
        } catch (Exception e) {
            return time1;
        }
    }
    
    /**
     * 检查用户是否已登录
     * @return true=已登录, false=未登录
     */
    public static boolean isUserLoggedIn() {
        // Logged in here means only that StorageMgr returns a non-null user; no expiry is checked.
        UserEntity userInfo = StorageMgr.getInstance().getUserInfo();
        return userInfo != null;
    }
    
    /**
     * 检查用户是否为VIP用户
     * @return true=VIP用户, false=非VIP用户
     */
    public static boolean isVipUser() {
        UserEntity userInfo = StorageMgr.getInstance().getUserInfo();
        // Type alone decides, so an expired VIP still counts as a VIP user here.
        return userInfo != null && userInfo.getUserType() == USER_TYPE_VIP;
    }
    
    /**
     * 检查用户是否为试用用户
     * @return true=试用用户, false=非试用用户
     */
    public static boolean isTrialUser() {
        UserEntity userInfo = StorageMgr.getInstance().getUserInfo();
        return userInfo != null && userInfo.getUserType() == USER_TYPE_TRIAL;
    }
    
    /**
     * 获取当前用户VIP状态描述
     * @return VIP状态描述
     */
    public static String getVipStatusDescription() {
        UserEntity userInfo = StorageMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            return "未登录";
        }
        
        // Any user for whom checkVipExpiry is false, including a normal-type user or an expired
        // trial, gets "VIP已过期" here.
        if (checkVipExpiry(userInfo)) {
            return getRemainingTime(userInfo);
        } else {
            return "VIP已过期";
        }
    }

    /**
     * 检查当前登录用户VIP是否有效
     * @return true=有效VIP, false=无效VIP或未登录
     */
    public static boolean checkVipExpiry() {
        // Reads the stored user once and delegates; a missing user gives false.
        UserEntity userInfo = StorageMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }

        return checkVipExpiry(userInfo);
    }

    /**
     * 检查用户VIP是否有效（不终止程序，只返回结果）
     * @param userInfo 用户信息
     * @return true=有效VIP, false=无效VIP
     */
    public static boolean checkVipExpiry(UserEntity userInfo) {
        if (userInfo == null) {
            return false;
        }
        
        boolean isValid = false;
        
        // 检查用户类型
        switch (userInfo.getUserType()) {
            case USER_TYPE_TRIAL:
                // 试用用户：检查试用期是否过期
                String trialExpired = userInfo.getFree_trial_expired();
                isValid = isVipValid(trialExpired);
                break;
                
            case USER_TYPE_VIP:
                // VIP用户：检查VIP是否过期
                String vipBasicExpired = userInfo.getVip_basic_expired();
                String vipHighExpired = userInfo.getVip_high_expired();
                
                // 检查基础VIP或高级VIP是否有效
                isValid = isVipValid(vipBasicExpired) || isVipValid(vipHighExpired);
                break;
                
            default:
                isValid = false;
                break;
        }
        
        return isValid;
    }
}
