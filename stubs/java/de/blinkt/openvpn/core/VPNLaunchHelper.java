// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: starts a connection.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import de.blinkt.openvpn.VpnProfile;

public class VPNLaunchHelper {

    /**
     * Starts a connection with the profile: it becomes the current session, and OpenVPNService is
     * started to bring it up. May be called from any thread.
     */
    public static void startOpenVpn(VpnProfile profile, Context context) {
        if (profile == null) {
            throw new IllegalArgumentException("profile == null");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ProfileManager.setLastLaunched(profile);
        OpenVPNThread.launch(profile, app);
        Intent intent = new Intent(app, OpenVPNService.class)
                .putExtra(OpenVPNService.EXTRA_PROFILE_UUID, profile.getUUIDString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.startForegroundService(intent);
        } else {
            app.startService(intent);
        }
    }
}
