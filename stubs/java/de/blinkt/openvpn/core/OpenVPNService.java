// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: the VPN service.
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import de.blinkt.openvpn.VpnProfile;

/**
 * The foreground service that runs the current OpenVPNThread session. It opens no tunnel
 * interface (there is no tunnel to carry traffic); it keeps the session alive in the foreground
 * with a notification and ends it when stopped, destroyed or when the user revokes the VPN.
 */
public class OpenVPNService extends VpnService {

    /** Action of the local broadcasts that carry the connection state and byte counts. */
    public static final String ACTION_CONNECTION_STATE = "connectionState";

    static final String EXTRA_PROFILE_UUID = "de.blinkt.openvpn.core.PROFILE_UUID";

    private static final String CHANNEL_ID = "openvpn_connection";
    private static final int NOTIFICATION_ID = 1194;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A service started with startForegroundService must go to the foreground at once.
        startForeground(NOTIFICATION_ID, notification("Connecting…"));
        String uuid = intent == null ? null : intent.getStringExtra(EXTRA_PROFILE_UUID);
        OpenVPNThread session = OpenVPNThread.attach(this, startId, uuid);
        if (session == null) {
            // Stopped or replaced before this start arrived, or nothing to reconnect.
            stopSession(startId);
            return START_NOT_STICKY;
        }
        if (VpnService.prepare(this) != null) {
            session.fail("The user has not allowed this app to set up a VPN");
            return START_NOT_STICKY;
        }
        VpnProfile profile = session.getProfile();
        startForeground(NOTIFICATION_ID, notification("Connecting to " + profile.getConnections().get(0)));
        session.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        OpenVPNThread.stop();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        OpenVPNThread.serviceDestroyed(this);
        super.onDestroy();
    }

    void showConnected(VpnProfile profile) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, notification("Connected to " + profile.getConnections().get(0)));
        }
    }

    /** Leaves the foreground and stops, unless a later start command is pending. */
    void stopSession(int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf(startId);
    }

    private Notification notification(String text) {
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_lock_lock;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "VPN connection", NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(icon)
                .setContentTitle("VPN")
                .setContentText(text)
                .setOngoing(true)
                .build();
    }
}
