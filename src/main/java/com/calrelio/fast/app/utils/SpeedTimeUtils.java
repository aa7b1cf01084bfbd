/*
 * Counts whole seconds from start on a handler and, when a TextView is attached, shows them as
 * hours, minutes and seconds; start and stop both reset the count to zero.
 */
package com.calrelio.fast.app.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.widget.TextView;

import java.util.Locale;

public class SpeedTimeUtils {
    private TextView timeView;

    private TickRunnable tickTask;

    private int elapsedSeconds;
    /**
     * The no-argument Handler binds to the looper of the thread that creates this object.
     */
    private final Handler handler = new Handler();

   @SuppressLint("DefaultLocale")
   public String formatTime (Integer seconds) {
       if (seconds == null || seconds < 1) {
           return String.format(Locale.getDefault(), "%02d : %02d : %02d", 0, 0, 0);
       }
       // Example: 3725 s gives 1 h, 125 / 60 = 2 min and 5 s, shown as "01 : 02 : 05"; hours are
       // not capped at two digits.
       int h = seconds / 3600;
       int m = seconds % 3600 / 60;
       int s = seconds % 60;
       return String.format(Locale.getDefault(), "%02d : %02d : %02d", h, m, s);
   }


    public void start() {
        // Stopping first cancels any earlier task, so a restart never leaves two loops ticking.
        this.stop();
        this.tickTask = new TickRunnable();
        handler.postDelayed(tickTask, 0);
    }

    public void stop() {
        if (this.tickTask != null) {
            handler.removeCallbacks(this.tickTask);
        }
        this.elapsedSeconds = 0;

        String time = this.formatTime(0);

        // Home gives this timer no view (its ConnectionTimeTextView shows the time), so then it
        // only counts.
        if (this.timeView != null) {
            this.timeView.setText(time);
        }
    }

   private class TickRunnable implements Runnable {
        @Override
        public void run() {
            // Reschedules before updating and shows the count before incrementing, so the first
            // tick displays zero.
            handler.postDelayed(this, 1000);
            String time = formatTime(elapsedSeconds);
            if (timeView != null) {
                timeView.setText(time);
            }
            elapsedSeconds++;
        }
    }
}
