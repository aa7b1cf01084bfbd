// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: connection levels.
package de.blinkt.openvpn;

/** How far a VPN connection has got. */
public enum ConnectionStatus {
    /** The service is bringing the connection up. */
    LEVEL_CONNECTING,
    /** The connection is up. */
    LEVEL_CONNECTED,
    /** There is no connection: it was stopped or it failed. */
    LEVEL_NOTCONNECTED
}
