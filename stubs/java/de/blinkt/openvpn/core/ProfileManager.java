// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: the profile registry.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

/**
 * Holds, for this process, the temporary profile (one that is connected to without being saved)
 * and the profile last handed to VPNLaunchHelper.
 */
public class ProfileManager {

    private static VpnProfile temporaryProfile;
    private static VpnProfile lastLaunched;

    public static synchronized void setTemporaryProfile(Context context, VpnProfile profile) {
        temporaryProfile = profile;
    }

    static synchronized void setLastLaunched(VpnProfile profile) {
        lastLaunched = profile;
    }

    /** The profile a start without a named profile reconnects: the last launched, else the temporary one. */
    static synchronized VpnProfile getProfileToReconnect() {
        return lastLaunched != null ? lastLaunched : temporaryProfile;
    }
}
