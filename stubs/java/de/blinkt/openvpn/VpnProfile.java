// Stand-in for the ics-openvpn engine (de.blinkt.openvpn), which no reachable repository serves: a parsed client profile.
package de.blinkt.openvpn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** A client profile made by ConfigParser.convertProfile from an .ovpn config. */
public class VpnProfile implements Serializable {

    /** One server the client may connect to: a `remote` line with the port and protocol it resolves to. */
    public static final class Connection implements Serializable {
        public final String host;
        public final int port;
        /** "udp" or "tcp". */
        public final String proto;

        public Connection(String host, int port, String proto) {
            this.host = host;
            this.port = port;
            this.proto = proto;
        }

        @Override
        public String toString() {
            return host + ":" + port + "/" + proto;
        }
    }

    private final String uuid = UUID.randomUUID().toString();
    private final String name;
    private final List<Connection> connections;

    public VpnProfile(String name, List<Connection> connections) {
        this.name = name;
        this.connections = Collections.unmodifiableList(new ArrayList<>(connections));
    }

    public String getUUIDString() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    /** The servers in the order the config lists them; never empty. */
    public List<Connection> getConnections() {
        return connections;
    }

    @Override
    public String toString() {
        return name + " " + connections;
    }
}
