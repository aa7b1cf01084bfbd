package com.calrelio.fast.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Small helpers shared by several screens: number formatting for reports, a double-tap guard and
 * saving a bitmap for sharing.
 */
public final class DataUitl {

    private static final String TAG = "DataUitl";

    /** Taps closer together than this count as one. */
    public static final long MIN_CLICK_INTERVAL_MS = 500;

    private static long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    private DataUitl() {
    }

    /**
     * Two decimals with a '.' separator whatever the device locale (the server parses it),
     * e.g. 12800.0 → "12800.00".
     */
    public static String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * True when called again within {@link #MIN_CLICK_INTERVAL_MS} of the last accepted tap; the
     * caller then ignores the tap. An accepted tap (false) restarts the interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Writes the bitmap as PNG to {@code getFilesDir()/images/fileName}, replacing an older file.
     * Failures are logged; the file is then missing or left as before.
     */
    public static void saveBitmap(String fileName, Bitmap bitmap, Context context) {
        if (bitmap == null || context == null || fileName == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
        }
    }
}
