/*
 * Holds a notice text, a content text and two boolean flags that start as false.
 */
package com.calrelio.fast.app.entity;

public class SettingsModel {



    private String box_notice;
    private String content;
    private boolean is_show;


    private boolean server_only_cn;

    public SettingsModel() {
        super();
    }

    /**
     * Boxes the primitive field, so the result is never null; the value is false unless the field
     * is filled by something other than a setter, because this class has no setter for it.
     */
    public Boolean getServer_only_cn() {
        return server_only_cn;
    }

    public String getBox_notice() {
        return box_notice;
    }

    public String getContent() {
        return content;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setBox_notice(String box_notice) {
        this.box_notice = box_notice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
