/*
 * Foreground service that polls the stored user's plan expiry times and stops itself once the
 * user's type has no expiry still in the future. onCreate prepares the notification channel and
 * moves the service to the foreground. onStartCommand starts a Handler loop that checks at once
 * and then reschedules itself, and onDestroy removes the pending check. On expiry it calls
 * stopSelf, shows a toast and posts true on the "vip_expired" event channel.
 */
package com.calrelio.fast.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * VIP状态监听Service
 *
 * 功能：
 * 1. 定时检查VIP状态
 * 2. 检查VIP是否过期
 * 3. 如果VIP过期，停止Service并弹出提示
 */
public class VipMonitorService extends Service {

    private Handler handler;
    private Runnable pollRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs on the main thread, so every poll and the expiry toast
        // run on the main looper.
        handler = new Handler();
        // The channel must exist before a notification on "vip_monitor_channel" is posted on API
        // 26 and later.
        createNotificationChannel();

        // 启动前台服务
        Notification notification = buildForegroundNotification();
        // Called during creation so the service is in the foreground as soon as it starts; the
        // notification id must be non-zero.
        startForeground(1001, notification);
    }

    /**
     * Each start command builds a fresh runnable and posts it at once. START_STICKY asks the
     * system to recreate the service after it is killed, calling this method again with a null
     * intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 开始轮询检查VIP状态
        startPolling();

        // 返回 START_STICKY 表示Service被杀死后会自动重启
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // 停止轮询
        if (handler != null && pollRunnable != null) {
            // Removes pending runs of the current runnable so no check is scheduled after
            // destruction.
            handler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started, not bound.
        return null;
    }

    /**
     * 开始轮询检查VIP状态
     * 根据用户类型动态调整检查间隔：
     * - 高级用户（type=2）：每小时检查一次
     * - 其他用户：每5分钟检查一次
     */
    private void startPolling() {
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // 检查VIP状态
                checkVipStatus();

                // 根据用户类型调整下次检查间隔
                UserEntity user = StorageMgr.getInstance().getUserInfo();
                long interval;
                // The user type is read from storage on every round, so a type change applies from
                // the next check. Type 2 waits 3,600,000 ms and any other user, or no user, waits
                // 300,000 ms.
                if (user != null && user.getUserType() == 2) {
                    // 高级用户每小时检查一次
                    interval = 60 * 60 * 1000;
                } else {
                    // 其他用户每5分钟检查一次
                    interval = 5 * 60 * 1000;
                }

                // 循环执行
                handler.postDelayed(this, interval);
            }
        };

        // 立即执行第一次检查
        handler.post(pollRunnable);
    }

    /**
     * 检查VIP状态
     *
     * 规则：
     * 1. 如果userType == 2（高级用户），检查基础套餐或高级套餐是否有效
     * 2. 如果userType == 1（普通用户），检查免费套餐是否有效
     * 3. 如果都无效，则过期
     */
    private void checkVipStatus() {
        UserEntity user = StorageMgr.getInstance().getUserInfo();

        // With no stored user nothing is checked, but the loop keeps rescheduling.
        if (user == null) {
            return;
        }

        boolean isStillValid = false;

        // Type 2 stays valid if either paid expiry is in the future, and type 1 depends only on
        // the trial expiry. Any other type skips both branches and goes on to stopMonitoring.
        if (user.getUserType() == 2) {
            // 高级用户：检查基础套餐或高级套餐是否有效
            String vipBasicExpired = user.getVip_basic_expired();
            String vipHighExpired = user.getVip_high_expired();

            // 如果基础套餐或高级套餐有一个有效，就不过期
            isStillValid = isStillValid(vipBasicExpired) || isStillValid(vipHighExpired);

            if (isStillValid) {
                // VIP有效，不做任何操作
                return;
            }
        } else if (user.getUserType() == 1) {
            // 普通用户：检查免费套餐是否有效
            String vipFreeExpired = user.getFree_trial_expired();
            isStillValid = isStillValid(vipFreeExpired);

            if (isStillValid) {
                // 免费套餐有效，不做任何操作
                return;
            }
        }

        // 如果所有有效期都过期了，执行过期处理
        if (!isStillValid) {
            stopMonitoring();
        }
    }

    /**
     * 判断日期是否有效（是否在未来）
     *
     * @param dateString 日期字符串，格式："yyyy-MM-dd HH:mm:ss"
     * @return true: 有效（当前时间 < 过期时间）
     *         false: 无效或过期
     */
    private boolean isStillValid(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return false;
        }

        try {
            // Parsed in the device's default time zone. A string that does not match the pattern
            // throws and counts as expired, as does a null parse result.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date expiredDate = sdf.parse(dateString);
            Date now = new Date();

            // 如果过期时间在现在之后，说明有效
            return expiredDate != null && expiredDate.after(now);
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * 停止监听并停止Service
     *
     * 当VIP过期时调用：
     * 1. 停止Service
     * 2. 显示提示并通知其他组件
     */
    private void stopMonitoring() {
        // 停止Service
        stopSelf();

        // 显示提示
        ToastUtils.showShort("你的套餐使用时长已到期");

        // 发送Event，通知其他组件VIP已过期
        LiveEventBus.get("vip_expired").post(true);
    }

    /**
     * 构建前台服务通知
     *
     * @return 通知对象
     */
    private Notification buildForegroundNotification() {
        // The channel id must match the one created in createNotificationChannel.
        return new NotificationCompat.Builder(this, "vip_monitor_channel")
                .setContentTitle("VPN状态监控")
                .setContentText("VPN状态监控")
                .setSmallIcon(R.mipmap.ic_launcher)  // 使用应用图标
                .setPriority(NotificationCompat.PRIORITY_LOW)  // 低优先级
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .build();
    }

    /**
     * 创建通知渠道（Android 8.0+ 必需）
     */
    private void createNotificationChannel() {
        // Channels exist only from API 26; below that NotificationCompat ignores the channel id
        // and uses the priority set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "vip_monitor_channel",
                    "VIP状态监控",
                    NotificationManager.IMPORTANCE_LOW  // 低优先级，不发出声音
            );
            channel.setDescription("监控VIP有效期状态");
            channel.setShowBadge(false);  // 不显示角标

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }
}
