/*
 * Describes one selectable server node: its address, port, level, region, display text and the
 * free and recommended flags, plus client-side state such as selection, latency and load. Fields
 * keep snake_case names, and most have both a snake_case and a camelCase accessor that read or
 * write the same field, so either naming style reaches one value. The two flags are stored as
 * integers: the boolean constructor and setters write 1 or 0, and isFree and isRecommended read
 * them back. Equality and hashing use only the id.
 */
package com.calrelio.fast.app.entity.node;

import java.io.Serializable;
import java.util.Objects;

public class NodeChild implements Serializable {

    private int id;
    private int connection_type;
    private int level;
    private int region_id;
    private String server_ip;
    private String server_port;
    private String name;
    private String desc;
    /**
     * Stored as an int flag; isRecommended treats only 1 as true, so a value such as 2 reads as
     * false.
     */
    private int recommended;
    private int is_free;
    private String logo;
    /**
     * Public and mutable, so callers may set it directly or through setSelected; it is not part of
     * equals or hashCode.
     */
    public boolean isSelected;
    /**
     * Latency and load are kept as strings and are not parsed here.
     */
    private String latency;

    private String load;

    public NodeChild() {
    }

    /**
     * Two nodes match whenever their ids match, even if latency, selection or address differ, so a
     * refreshed copy of a node is found as equal to the old one in a list or set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a NodeChild.
        if (o == null || getClass() != o.getClass()) return false;
        NodeChild nodeChild = (NodeChild) o;
        return id == nodeChild.id;
    }

    public int getConnectionType() {
        return connection_type;
    }

    public int getConnection_type() {
        return connection_type;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getLatency() {
        return latency;
    }

    public int getLevel() {
        return level;
    }

    public String getLoad() {
        return load;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getRecommended() {
        return recommended;
    }

    public int getRegionId() {
        return region_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getServerIp() {
        return server_ip;
    }

    public String getServerPort() {
        return server_port;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public String getServer_port() {
        return server_port;
    }

    /**
     * Hashes the id alone to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Example: an is_free of 1 gives true; 0 or any other value gives false.
     */
    public boolean isFree() {
        return is_free == 1;
    }

    public boolean isRecommended() {
        return recommended == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConnectionType(int connectionType) {
        this.connection_type = connectionType;
    }

    public void setConnection_type(int connection_type) {
        this.connection_type = connection_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the raw int as given, unlike the boolean overload below, which maps true to 1 and
     * false to 0.
     */
    public void setFree(int free) {
        is_free = free;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setLatency(String latency) {
        this.latency = latency;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setRegionId(int regionId) {
        this.region_id = regionId;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServerIp(String serverIp) {
        this.server_ip = serverIp;
    }

    public void setServerPort(String serverPort) {
        this.server_port = serverPort;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public void setServer_port(String server_port) {
        this.server_port = server_port;
    }

    @Override
    public String toString() {
        return "NodeChild{" +
                "id=" + id +
                ", connection_type=" + connection_type +
                ", level=" + level +
                ", region_id=" + region_id +
                ", server_ip='" + server_ip + '\'' +
                ", server_port='" + server_port + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", recommended=" + recommended +
                ", is_free=" + is_free +
                ", logo='" + logo + '\'' +
                ", isSelected=" + isSelected +
                ", latency='" + latency + '\'' +
                ", load='" + load + '\'' +
                '}';
    }

    /**
     * Converts recommended and is_free from booleans to the 1 or 0 that the int fields hold;
     * latency, load and the selection flag keep their defaults of null, null and false.
     */
    public NodeChild(int id, String name, String desc, String server_ip, String server_port, int level, int connection_type, boolean recommended, boolean is_free, int region_id, String logo) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.server_ip = server_ip;
        this.server_port = server_port;
        this.level = level;
        this.connection_type = connection_type;
        this.recommended = recommended?1:0;
        this.is_free = is_free?1:0;
        this.region_id = region_id;
        this.logo = logo;
    }

    public void setFree(boolean free) {
        is_free = free?1:0;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended?1:0;
    }
}
