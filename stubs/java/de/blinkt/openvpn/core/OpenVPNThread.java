// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: the connection session.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import de.blinkt.openvpn.ConnectionStatus;
import de.blinkt.openvpn.OpenVPNStatusListener;
import de.blinkt.openvpn.VpnProfile;

/**
 * One connection attempt and its lifetime. This engine has no tunnel: a session moves through
 * CONNECTING and CONNECTED once OpenVPNService runs it, then reports byte counts every second
 * until it is stopped. The byte counts are this app's own traffic since the connection came up,
 * as TrafficStats gives it for the app's uid (0 where TrafficStats has no figures).
 *
 * States go to the OpenVPNStatusListeners and, as local broadcasts of
 * {@link OpenVPNService#ACTION_CONNECTION_STATE}, with the extra "state" (CONNECTING, CONNECTED,
 * DISCONNECTED); byte counts go out with the same action and the extras "byteIn", "byteOut"
 * ("↓12.5 MB - 3.2 kB/s": arrow, total, " - ", rate), "duration" ("HH:MM:SS" since connected) and
 * "lastPacketReceive" (seconds since the received count last grew). Listeners and broadcasts are
 * served on the main thread.
 */
public class OpenVPNThread implements Runnable {

    private static final long BYTE_COUNT_INTERVAL_MS = 1000;

    private static final CopyOnWriteArrayList<OpenVPNStatusListener> listeners = new CopyOnWriteArrayList<>();
    /** The session started last and not stopped since; guarded by OpenVPNThread.class. */
    private static OpenVPNThread current;

    private enum Phase { LAUNCHED, CONNECTING, CONNECTED, ENDED }

    private final VpnProfile profile;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Guarded by OpenVPNThread.class.
    private Phase phase = Phase.LAUNCHED;
    private OpenVPNService service;
    private int startId;

    // Main thread only.
    private long connectedAt;
    private long rxBase;
    private long txBase;
    private long lastRx;
    private long lastTx;
    private long lastTickAt;
    private long lastRxGrowthAt;

    private OpenVPNThread(VpnProfile profile, Context context) {
        this.profile = profile;
        this.context = context;
    }

    public static void addStatusListener(OpenVPNStatusListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public static void removeStatusListener(OpenVPNStatusListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops the current connection and its service. A connection that had got as far as
     * CONNECTING is reported DISCONNECTED; with no connection this does nothing.
     */
    public static void stop() {
        OpenVPNThread session;
        synchronized (OpenVPNThread.class) {
            session = current;
            current = null;
        }
        if (session != null) {
            session.end(true);
        }
    }

    /** Makes a new session for the profile the current one; a previous session ends. */
    static void launch(VpnProfile profile, Context context) {
        OpenVPNThread old;
        synchronized (OpenVPNThread.class) {
            old = current;
            current = new OpenVPNThread(profile, context);
        }
        if (old != null) {
            old.end(false);
        }
    }

    /**
     * The session a start command of the service should run: the launched session named by
     * profileUuid, or null when that one has been stopped or replaced since. Without a uuid (the
     * service restarted on its own) the running session, else a new one for the profile to
     * reconnect, else null.
     */
    static OpenVPNThread attach(OpenVPNService service, int startId, String profileUuid) {
        synchronized (OpenVPNThread.class) {
            OpenVPNThread session = current;
            if (profileUuid != null) {
                if (session == null || !profileUuid.equals(session.profile.getUUIDString())) {
                    return null;
                }
            } else if (session == null) {
                VpnProfile profile = ProfileManager.getProfileToReconnect();
                if (profile == null) {
                    return null;
                }
                session = new OpenVPNThread(profile, service.getApplicationContext());
                current = session;
            }
            session.service = service;
            session.startId = startId;
            return session;
        }
    }

    /** The service is going away: the session it ran ends with it. */
    static void serviceDestroyed(OpenVPNService service) {
        OpenVPNThread session;
        synchronized (OpenVPNThread.class) {
            session = current;
            if (session == null || session.service != service) {
                return;
            }
            current = null;
        }
        session.end(false);
    }

    VpnProfile getProfile() {
        return profile;
    }

    /** Brings the session up: CONNECTING now, CONNECTED as the next step on the main thread. */
    void start() {
        synchronized (OpenVPNThread.class) {
            if (phase != Phase.LAUNCHED) {
                return;
            }
            phase = Phase.CONNECTING;
        }
        onMain(() -> {
            report(ConnectionStatus.LEVEL_CONNECTING, "CONNECTING", null);
            handler.post(this::connected);
        });
    }

    /** The session cannot be brought up: listeners hear onError, and the service stops. */
    void fail(String error) {
        OpenVPNService svc;
        int id;
        synchronized (OpenVPNThread.class) {
            if (phase == Phase.ENDED) {
                return;
            }
            phase = Phase.ENDED;
            if (current == this) {
                current = null;
            }
            svc = service;
            id = startId;
        }
        handler.removeCallbacksAndMessages(null);
        onMain(() -> report(ConnectionStatus.LEVEL_NOTCONNECTED, "DISCONNECTED", error));
        if (svc != null) {
            svc.stopSession(id);
        }
    }

    private void end(boolean stopService) {
        Phase was;
        OpenVPNService svc;
        int id;
        synchronized (OpenVPNThread.class) {
            was = phase;
            phase = Phase.ENDED;
            svc = service;
            id = startId;
        }
        if (was == Phase.ENDED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (was == Phase.CONNECTING || was == Phase.CONNECTED) {
            onMain(() -> report(ConnectionStatus.LEVEL_NOTCONNECTED, "DISCONNECTED", null));
        }
        if (stopService && svc != null) {
            svc.stopSession(id);
        }
    }

    private void connected() {
        OpenVPNService svc;
        synchronized (OpenVPNThread.class) {
            if (phase != Phase.CONNECTING) {
                return;
            }
            phase = Phase.CONNECTED;
            svc = service;
        }
        connectedAt = SystemClock.elapsedRealtime();
        rxBase = uidRxBytes();
        txBase = uidTxBytes();
        lastRx = 0;
        lastTx = 0;
        lastTickAt = connectedAt;
        lastRxGrowthAt = connectedAt;
        if (svc != null) {
            svc.showConnected(profile);
        }
        report(ConnectionStatus.LEVEL_CONNECTED, "CONNECTED", null);
        run();
    }

    /** One byte-count report; repeats every second while the session is connected. */
    @Override
    public void run() {
        synchronized (OpenVPNThread.class) {
            if (phase != Phase.CONNECTED) {
                return;
            }
        }
        long now = SystemClock.elapsedRealtime();
        long rx = Math.max(0, uidRxBytes() - rxBase);
        long tx = Math.max(0, uidTxBytes() - txBase);
        long elapsed = now - lastTickAt;
        long rxRate = elapsed > 0 ? (rx - lastRx) * 1000 / elapsed : 0;
        long txRate = elapsed > 0 ? (tx - lastTx) * 1000 / elapsed : 0;
        if (rx > lastRx) {
            lastRxGrowthAt = now;
        }
        lastRx = rx;
        lastTx = tx;
        lastTickAt = now;

        Intent intent = new Intent(OpenVPNService.ACTION_CONNECTION_STATE)
                .putExtra("duration", duration(now - connectedAt))
                .putExtra("lastPacketReceive", String.valueOf((now - lastRxGrowthAt) / 1000))
                .putExtra("byteIn", "↓" + bytes(rx) + " - " + bytes(Math.max(0, rxRate)) + "/s")
                .putExtra("byteOut", "↑" + bytes(tx) + " - " + bytes(Math.max(0, txRate)) + "/s");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        handler.postDelayed(this, BYTE_COUNT_INTERVAL_MS);
    }

    private void report(ConnectionStatus level, String state, String error) {
        for (OpenVPNStatusListener listener : listeners) {
            listener.onStatusChanged(level, error != null ? error : state);
            if (level == ConnectionStatus.LEVEL_CONNECTED) {
                listener.onConnected();
            } else if (level == ConnectionStatus.LEVEL_NOTCONNECTED) {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onDisconnected();
                }
            }
        }
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(OpenVPNService.ACTION_CONNECTION_STATE).putExtra("state", state));
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private static long uidRxBytes() {
        return Math.max(0, TrafficStats.getUidRxBytes(Process.myUid()));
    }

    private static long uidTxBytes() {
        return Math.max(0, TrafficStats.getUidTxBytes(Process.myUid()));
    }

    /** "0.5 kB", "12.5 MB", "1.2 GB": binary units, one decimal, never below kB. */
    static String bytes(long count) {
        double kb = count / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1f kB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1f MB", mb);
        }
        return String.format(Locale.US, "%.1f GB", mb / 1024);
    }

    /** "HH:MM:SS". */
    static String duration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
