// Stand-in for Tencent MMKV (com.tencent:mmkv): its AAR ships native code for Android ABIs only, so it cannot load on the JVM.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * A key-value store with MMKV's calling surface, as far as this app uses it, kept in the app's
 * SharedPreferences file {@value #PREFS_NAME}. Every write is committed to disk before encode
 * returns, so stored values survive a restart of the app.
 */
public class MMKV {

    /** Name of the SharedPreferences file that holds the default store. */
    static final String PREFS_NAME = "mmkv.default";

    private static Context appContext;
    private static String rootDir;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    /**
     * The file of the application bound last, looked up on each call: a store handed out earlier
     * follows a new application (each Robolectric test boots one) instead of keeping the old file.
     */
    private static SharedPreferences prefs() {
        synchronized (MMKV.class) {
            return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * Binds the store to the application and returns its root directory (filesDir/mmkv).
     */
    public static String initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MMKV.class) {
            if (app != appContext) {
                appContext = app;
                defaultInstance = null;
            }
            rootDir = new File(app.getFilesDir(), "mmkv").getAbsolutePath();
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (appContext == null) {
                // Nothing called initialize(Context): fall back on the running application.
                Context app = currentApplication();
                if (app == null) {
                    throw new IllegalStateException("You should call MMKV.initialize(Context) first.");
                }
                initialize(app);
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV();
            }
            return defaultInstance;
        }
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    /** Returns defaultValue when the key is missing or holds a value of another type. */
    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    /** Returns defaultValue when the key is missing or holds a value of another type. */
    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
