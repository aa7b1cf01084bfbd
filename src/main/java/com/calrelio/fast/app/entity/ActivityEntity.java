/*
 * Holds one activity record read from JSON. Each SerializedName ties a field to a snake_case key
 * such as link_url. Serializable lets the whole object go through Java serialization.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 活动实体类
 */
public class ActivityEntity implements Serializable {

    @SerializedName("img")
    private String img;
    /**
     * Kept as a primitive int, so a missing is_closed key reads as 0 rather than null.
     */
    @SerializedName("is_closed")
    private int isClosed;
    @SerializedName("link_title")
    private String linkTitle;
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("name")
    private String name;

    /**
     * Gson fills fields by reflection and does not call the setters, so a key missing from the
     * JSON leaves its field null. Each String getter here turns that null into an empty string, so
     * callers never see null.
     */
    public String getImg() {
        return img == null ? "" : img;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public String getLinkTitle() {
        return linkTitle == null ? "" : linkTitle;
    }

    public String getLinkType() {
        return linkType == null ? "" : linkType;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * The setters apply the same null-to-empty rule, so a null passed in and read back gives an
     * empty string either way.
     */
    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle == null ? "" : linkTitle;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType == null ? "" : linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl == null ? "" : linkUrl;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
