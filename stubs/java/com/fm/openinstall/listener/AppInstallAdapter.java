// Stand-in for the OpenInstall SDK's install callback (com.fm.openinstall.listener.AppInstallAdapter).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Receives the install parameters that OpenInstall.getInstall looked up. */
public abstract class AppInstallAdapter {

    public abstract void onInstall(AppData appData);
}
