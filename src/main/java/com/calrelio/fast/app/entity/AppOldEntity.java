/*
 * Holds an older JSON object with name, url, size, content and two version fields. The display
 * text comes from the key version2 and the int comes from the key version. Every String getter
 * returns empty text for null, whichever way the field was filled.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 应用实体类
 */
public class AppOldEntity implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("size")
    private String size;
    /**
     * Key version2 fills the display text. The int version below is the one that can be compared
     * numerically.
     */
    @SerializedName("version2")
    private String versionShow;
    /**
     * A primitive int, so a missing version key reads as 0.
     */
    @SerializedName("version")
    private int version;
    @SerializedName("content")
    private String content;
    /**
     * Has no annotation, so Gson matches this field by its own name, title.
     */
    private String title;

    /**
     * Stores every argument as given, without the null-to-empty rule most setters apply. The
     * getters still hide null when the values are read.
     */
    public AppOldEntity(String name, String url, String size, String versionShow, int version, String content, String title) {
        this.name = name;
        this.url = url;
        this.size = size;
        this.versionShow = versionShow;
        this.version = version;
        this.content = content;
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionShow() {
        return versionShow == null ? "" : versionShow;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setSize(String size) {
        this.size = size == null ? "" : size;
    }

    /**
     * Unlike the other String setters, this one stores null unchanged. getTitle still returns an
     * empty string for it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionShow(String versionShow) {
        this.versionShow = versionShow == null ? "" : versionShow;
    }

    /**
     * Prints all seven raw fields, so null shows as the word null even though the getters would
     * return empty text.
     */
    @Override
    public String toString() {
        return "AppEntity{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", size='" + size + '\'' +
                ", versionShow='" + versionShow + '\'' +
                ", version=" + version +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
