/*
 * Keeps one countdown per order id in a process-wide singleton, ticking about once a second
 * through Android's CountDownTimer. start replaces any existing countdown for the id, stop cancels
 * and forgets it, and a countdown that runs out removes itself from the map before calling
 * onFinish. getRemainingTime and isCounting read the stored task's state, answering 0 and false
 * for unknown or stopped ids.
 */
package com.calrelio.fast.app.utils;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

public class CountDownManager {
    private static volatile CountDownManager instance;
    private Map<String, CountDownTask> tasks = new HashMap<>();

    // 单例
    public static CountDownManager getInstance() {
        // Double-checked locking; the volatile field makes the fully constructed instance visible
        // to other threads.
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    private CountDownManager() {
    }

    public interface CountDownListener {
        void onTick(String orderId, long millisUntilFinished);

        void onFinish(String orderId);
    }

    /**
     * 获取订单倒计时剩余时间
     */
    public long getRemainingTime(String orderId) {
        CountDownTask task = tasks.get(orderId);
        if (task != null && task.isRunning()) {
            return task.getRemaining();
        }
        return 0;
    }

    /**
     * 判断订单是否正在倒计时
     */
    public boolean isCounting(String orderId) {
        CountDownTask task = tasks.get(orderId);
        return task != null && task.isRunning();
    }

    /**
     * 启动倒计时
     */
    public void start(String orderId, long totalTime, CountDownListener listener) {
        // 停止已存在的倒计时
        stop(orderId);

        // stop runs first, so an earlier timer for the same id is cancelled and can no longer tick
        // or remove this new task from the map.
        CountDownTask task = new CountDownTask(orderId, totalTime, listener);
        tasks.put(orderId, task);
        task.startTimer();
    }

    /**
     * 停止指定订单的倒计时
     */
    public void stop(String orderId) {
        CountDownTask task = tasks.remove(orderId);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 内部倒计时任务类
     */
    private class CountDownTask {
        private String orderId;
        private long totalTime;
        private long remainingTime;
        private long endTime;
        private CountDownListener listener;
        private CountDownTimer timer;
        private boolean running = false;
        private boolean finished = false;

        public CountDownTask(String orderId, long totalTime, CountDownListener listener) {
            this.orderId = orderId;
            this.totalTime = totalTime;
            this.remainingTime = totalTime;
            this.listener = listener;
            this.endTime = System.currentTimeMillis() + totalTime;
        }

        public void startTimer() {
            if (timer != null) {
                timer.cancel();
            }

            // Counts down from remainingTime with a 1000 ms interval, so a 5000 ms task ticks
            // roughly at 5000, 4000, 3000 ms remaining before onFinish.
            timer = new CountDownTimer(remainingTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (finished) return;
                    remainingTime = millisUntilFinished;
                    running = true;
                    if (listener != null) {
                        listener.onTick(orderId, millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    running = false;
                    // Removing the task here makes isCounting false and getRemainingTime 0 for
                    // this id afterwards.
                    tasks.remove(orderId);
                    if (listener != null) {
                        listener.onFinish(orderId);
                    }
                }
            };
            timer.start();
            running = true;
            finished = false;
        }

        /**
         * Cancelling the timer stops further onTick and onFinish calls to the listener; stop has
         * already removed the task from the map.
         */
        public void cancel() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            running = false;
            finished = false;
        }

        public long getRemaining() {
            // Returns the last tick's remaining milliseconds while running and 0 otherwise;
            // remainingTime changes only on ticks, so it can lag real time by up to one interval.
            if (!running || finished) {
                return finished ? remainingTime : 0;
            }
            return remainingTime;
        }

        public boolean isRunning() {
            return running && !finished;
        }
    }
}
