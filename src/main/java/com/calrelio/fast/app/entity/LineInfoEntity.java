/*
 * Holds connection details for one line: ip, port, account, pass, cert and black_bundle. Only ip
 * can be given at construction, and the others are filled through setters.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

/**
 * 功能：连接信息
 */
public class LineInfoEntity implements Serializable {
    private String account;
    private String black_bundle;
    private String cert;
    private String ip;
    private String pass;
    /**
     * The port is text, so a caller must parse it to get a number. An unset port reads back as
     * empty text, which does not parse.
     */
    private String port;

    /**
     * Sets only ip. All other fields start null, and their getters return empty text until they
     * are set.
     */
    public LineInfoEntity(String ip) {
        this.ip = ip;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getBlack_bundle() {
        return black_bundle == null ? "" : black_bundle;
    }

    public String getCert() {
        return cert == null ? "" : cert;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public String getPass() {
        return pass == null ? "" : pass;
    }


    public String getPort() {
        return port == null ? "" : port;
    }

    /**
     * The setters store values unchanged, null included. The getters apply the null-to-empty rule
     * when the values are read.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setBlack_bundle(String black_bundle) {
        this.black_bundle = black_bundle;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
