/*
 * Holds one entry read from the JSON keys id, name, ip, port, cate and cn_ip, plus an img field.
 * The getters shown return empty text in place of null.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能：城市实体
 */
public class CityEntity implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * Has no SerializedName, so Gson looks for a key named img. It has a getter but no setter.
     */
    private String img;
    @SerializedName("ip")
    private String ip;
    @SerializedName("name")
    private String name;
    /**
     * The port is kept as text, so a caller needing a number must parse it. An unset port comes
     * back from getPort as empty text, which does not parse.
     */
    @SerializedName("port")
    private String port;
    @SerializedName("cate")
    private String cate;
    @SerializedName("cn_ip")
    private String cnIp;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPort() {
        return port == null ? "" : port;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPort(String port) {
        this.port = port == null ? "" : port;
    }
}
