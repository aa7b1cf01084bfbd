/*
 * Plain holder of three strings: id, server address and start time. Each field stays null until
 * its setter runs.
 */
package com.calrelio.fast.app.entity;

/**
 * Heartbeat session returned by api/cms/hb_start. Its id is sent back with hb_end.
 */
public class MeEntity {

    private String id;
    private String server_ip;
    /**
     * Kept as text; nothing here parses it as a time.
     */
    private String start_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer_ip() {
        return server_ip;
    }

    public void setServer_ip(String server_ip) {
        this.server_ip = server_ip;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
