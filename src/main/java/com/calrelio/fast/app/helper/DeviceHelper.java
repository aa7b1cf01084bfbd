/*
 * Fetches the install channel from OpenInstall and stores it in a static field that request
 * headers read later.
 */
package com.calrelio.fast.app.helper;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class DeviceHelper {

    /**
     * Stays empty until the onInstall callback fires, so requests sent earlier carry an empty
     * channel.
     */
    public static String channel = "";


    public static void initInstallChannel() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                channel = appData.getChannel();
            }
        });
    }

}
