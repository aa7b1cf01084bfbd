/*
 * Pairs an operating-system string with a device identifier string, with values coming from the
 * two-argument constructor or from the setters.
 */
package com.calrelio.fast.app.entity;

public class Vistorbean {

    private String os;
    private String device_uuid;

    public Vistorbean(String os, String device_uuid) {
        this.os = os;
        this.device_uuid = device_uuid;
    }
    public String getDevice_uuid() {
        return device_uuid;
    }

    public String getOs() {
        return os;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * The no-argument constructor leaves both fields null until a setter runs.
     */
    public Vistorbean() {
        super();
    }
}
