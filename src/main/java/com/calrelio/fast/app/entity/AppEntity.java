/*
 * Holds one JSON object keyed version_code, download_url, update_type, content and file_size.
 * Every getter returns its field unchanged, so any key absent from the JSON reads back as null.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 应用实体类
 */
public class AppEntity implements Serializable {
    /**
     * Stored as a String, so comparing two codes as text orders "10" before "9". Numeric ordering
     * needs parsing first.
     */
    @SerializedName("version_code")
    private String versionCode;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("update_type")
    private String updateType;
    @SerializedName("content")
    private String content;
    /**
     * A boxed Integer, so a missing file_size key stays null rather than 0. Unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("file_size")
    private Integer fileSize;

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Lists all five fields in order. A null field prints as the word null.
     */
    @Override
    public String toString() {
        return "AppEntity{" +
                "versionCode='" + versionCode + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", updateType='" + updateType + '\'' +
                ", content='" + content + '\'' +
                ", fileSize=" + fileSize +
                '}';
    }
}
