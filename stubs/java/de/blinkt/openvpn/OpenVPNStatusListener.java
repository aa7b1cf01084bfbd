// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: connection-state listener.
package de.blinkt.openvpn;

/**
 * Hears the engine's connection states, on the main thread. onStatusChanged comes first for every
 * state; onConnected, onDisconnected or onError follow it for the states they name.
 */
public interface OpenVPNStatusListener {

    /** Every state change: the new level and the engine's state name (or the error message). */
    void onStatusChanged(ConnectionStatus level, String msg);

    /** The connection was stopped. */
    void onDisconnected();

    /** The connection is up. */
    void onConnected();

    /** The connection could not be made. */
    void onError(String error);
}
