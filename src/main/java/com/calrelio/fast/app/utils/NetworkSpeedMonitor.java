/*
 * Samples this app's sent and received byte counters on a fixed interval and reports upload and
 * download rates in bytes per second to one listener. start takes a baseline snapshot and posts a
 * self-rescheduling task on the main-thread handler. Each run calls updateSpeed, which diffs the
 * counters against the previous sample, notifies the listener and keeps the new sample as the next
 * baseline. stop clears the running flag, cancels the pending task and drops the listener, after
 * which start can be called again.
 */
package com.calrelio.fast.app.utils;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

/**
 * 网络速度监控工具类
 */
public class NetworkSpeedMonitor {
    
    public interface NetworkSpeedListener {
        void onSpeedChanged(NetworkSpeed speed);
    }

    private boolean running = false;
    private Handler handler;
    private Runnable speedTask;
    private long lastTxBytes;
    private long lastRxBytes;
    private long lastTime;
    private NetworkSpeedListener listener;

    public boolean isRunning() {
        return this.running;
    }

    public NetworkSpeedMonitor() {
        this.lastTxBytes = 0;
        this.lastRxBytes = 0;
        this.lastTime = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private long readRxBytes() {
        // 优先使用 UID 维度统计（应用级别），异常时降级到全局统计
        try {
            return TrafficStats.getUidRxBytes(android.os.Process.myUid());
        } catch (Exception ignored) {
            return TrafficStats.getTotalRxBytes();
        }
    }

    private long readTxBytes() {
        // 优先使用 UID 维度统计（应用级别），异常时降级到全局统计
        try {
            return TrafficStats.getUidTxBytes(android.os.Process.myUid());
        } catch (Exception ignored) {
            return TrafficStats.getTotalTxBytes();
        }
    }

    private void recordSnapshot() {
        lastTxBytes = readTxBytes();
        lastRxBytes = readRxBytes();
        lastTime = System.currentTimeMillis();
    }

    private void updateSpeed() {
        try {
            long currentTxBytes = readTxBytes();
            long currentRxBytes = readRxBytes();
            long currentTime = System.currentTimeMillis();

            if (lastTime > 0) {
                long timeDiff = currentTime - lastTime;
                // The first run follows the start snapshot almost at once, so the elapsed time can
                // be 0 ms; that sample is skipped but still becomes the baseline below.
                if (timeDiff > 0) {
                    long txDiff = currentTxBytes - lastTxBytes;
                    long rxDiff = currentRxBytes - lastRxBytes;
                    // Multiplying by 1000 before dividing keeps sub-second precision: 50,000 bytes
                    // over 2,000 ms gives 50,000 * 1000 / 2000 = 25,000 bytes per second.
                    long upSpeedBps = txDiff * 1000 / timeDiff; // 字节/秒
                    long downSpeedBps = rxDiff * 1000 / timeDiff; // 字节/秒
                    
                    NetworkSpeed speed = new NetworkSpeed(upSpeedBps, downSpeedBps);
                    
                    if (listener != null) {
                        listener.onSpeedChanged(speed);
                    }
                }
            }

            // The baseline advances even when nothing was reported, so each rate covers only the
            // time since the previous sample.
            lastTxBytes = currentTxBytes;
            lastRxBytes = currentRxBytes;
            lastTime = currentTime;
        } catch (Exception ignored) {
        }
    }

    public void start(NetworkSpeedListener listener, long intervalMs) {
        // A second start while running is ignored, including its listener and interval.
        if (running) return;
        this.listener = listener;
        this.running = true;
        recordSnapshot();
        
        speedTask = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    updateSpeed();
                    // Rescheduling only while running lets a run already under way end the loop
                    // after stop.
                    handler.postDelayed(this, intervalMs);
                }
            }
        };
        handler.post(speedTask);
    }

    public void stop() {
        running = false;
        if (handler != null && speedTask != null) {
            handler.removeCallbacks(speedTask);
        }
        listener = null;
    }
}
