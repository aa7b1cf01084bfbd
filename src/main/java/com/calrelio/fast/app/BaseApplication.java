package com.calrelio.fast.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.calrelio.fast.app.helper.DeviceHelper;
import com.calrelio.fast.app.mgr.NetMgr;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application (named in the manifest). It exposes itself as the app Context through
 * {@link #getInstance()} and does the start-up work every screen depends on.
 */
public class BaseApplication extends Application {

    /** Java system property that points the app at another backend, e.g. the local stub server. */
    public static final String BASE_URL_PROPERTY = "app.base_url";

    /** Environment variable read when the system property is not set. */
    public static final String BASE_URL_ENV = "APP_BASE_URL";

    private static BaseApplication instance;

    /** The running application; null before onCreate. */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode (ActivityUtils, ToastUtils, DeviceUtils...) tracks activities from here on.
        Utils.init(this);
        // StorageMgr.init only calls MMKV.defaultMMKV(), which needs MMKV bound to the app first.
        MMKV.initialize(this);
        StorageMgr.getInstance().init();
        DeviceHelper.initInstallChannel();
        applyBaseUrlSetting();
    }

    /**
     * Points the network layer at the backend named by the setting, when one is given; otherwise
     * the stored or built-in base URL stays in use. Retrofit needs the base URL to end with '/'.
     */
    static void applyBaseUrlSetting() {
        String url = baseUrlSetting();
        if (url == null) {
            return;
        }
        NetMgr.setBaseUrl(url.endsWith("/") ? url : url + "/");
    }

    /** The configured base URL (system property, then environment), or null when neither is set. */
    static String baseUrlSetting() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = System.getenv(BASE_URL_ENV);
        }
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }
}
