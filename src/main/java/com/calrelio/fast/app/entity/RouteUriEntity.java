/*
 * Holds three string values named black, gray and white, each stored and returned unchanged, so
 * each one stays null until its setter runs.
 */
package com.calrelio.fast.app.entity;

public class RouteUriEntity {

    private String black;
    private String gray;
    private String white;

    public void setBlack(String black) {
        this.black = black;
    }

    public void setGray(String gray) {
        this.gray = gray;
    }

    public void setWhite(String white) {
        this.white = white;
    }

    public String getBlack() {
        return black;
    }

    public String getGray() {
        return gray;
    }

    public String getWhite() {
        return white;
    }
}
