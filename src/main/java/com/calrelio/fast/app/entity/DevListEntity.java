package com.calrelio.fast.app.entity;

/**
 * One signed-in device from api/cms/devices. create_time is in milliseconds since the epoch.
 */
public class DevListEntity {

    private String uuid;
    private String brand;
    private String oem;
    private String os;
    private long create_time;
    private boolean current;

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Never null; DevManageApater calls isEmpty on it.
     */
    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Never null; DevManageApater calls equals on it.
     */
    public String getOem() {
        return oem == null ? "" : oem;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
