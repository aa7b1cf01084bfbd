// Stand-in for the OpenInstall install-attribution SDK (com.fm.openinstall), which no reachable repository serves.
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/**
 * There is no attribution service behind this class: every install is reported as carrying no
 * channel and no data.
 */
public final class OpenInstall {

    private OpenInstall() {
    }

    /** Answers at once with an AppData whose channel and data are empty. */
    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData("", ""));
        }
    }
}
