/*
 * A process-wide stopwatch. start records the wall-clock start time and posts a tick to the main
 * thread. Each tick formats the elapsed time, passes it to the single registered callback and
 * reschedules itself one second later for as long as the timer runs and a callback is set. stop
 * removes the pending tick and drops the callback, and reset additionally clears the start time.
 */
package com.calrelio.fast.app.view;

import android.os.Handler;
import android.os.Looper;

public class GlobalConnectionTimer {

    /** 单例实例 */
    private static GlobalConnectionTimer instance;

    /** 回调接口 */
    public interface TimerCallback {
        void onTick(String formattedTime);
    }

    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread calls start.
     */
    private Handler  handler   = new Handler(Looper.getMainLooper());

    /** 起始时间 */
    private long     startTime = 0;

    /** 标记是否在进行中 */
    private boolean  running   = false;

    /** 回调方法 */
    private TimerCallback callback;

    /**
     * Runnable 每秒执行一次
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (running && callback != null) {
                // Elapsed time comes from the clock, not from counting ticks, so late ticks do not
                // add up to drift.
                long delta = System.currentTimeMillis() - startTime;
                String text = formatElapsed(delta);
                callback.onTick(text);
                handler.postDelayed(this, 1_000);
            }
        }
    };

    private GlobalConnectionTimer() { }

    public static synchronized GlobalConnectionTimer getInstance() {
        if (instance == null) {
            instance = new GlobalConnectionTimer();
        }
        return instance;
    }

    /**
     * 格式化展示
     */
    private String formatElapsed(long millis) {
        // Example: 3,725,000 ms is 3725 s, so h = 1, m = 2, s = 5, giving "01:02:05"; hours above
        // 99 simply print more digits.
        long seconds = millis /  1000;
        long h = seconds /  3600;
        long m = (seconds %  3600) /  60;
        long s = seconds %  60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * 返回当前已启动的运行文本（未启动时返回 "00:00:00"）
     */
    public String getElapsedText() {
        // Outside a running timer the result is always the zero text.
        if (running && startTime >  0) {
            long delta = System.currentTimeMillis() - startTime;
            return formatElapsed(delta);
        }
        return "00:00:00";
    }

    /** 是否正在计时 */
    public boolean isRunning() {
        return running;
    }

    /** 全局重置 */
    public void reset() {
        stop();
        startTime = 0;
    }

    /**
     * 启动计时
     */
    public void start(TimerCallback cb) {
        // While running, a second start is ignored and does not replace the callback.
        if (!running) {
            this.callback = cb;
            this.startTime = System.currentTimeMillis();
            this.running = true;
            // Posted without delay, so the first tick shows 00:00:00 right away.
            handler.post(tickRunnable);
        }
    }

    /**
     * 停止计时
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(tickRunnable);
        callback = null;
    }

}
