/*
 * Holds one content item that Gson fills from JSON: an id, title, content, show time and url. Gson
 * writes fields directly by reflection and bypasses the setters. The getters therefore repeat the
 * null-to-empty-string guard, so every string read from this class is non-null.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewEntity implements Serializable {

  @SerializedName("content")
  private String content;

  /**
   * A primitive int, so it reads as 0 when the JSON omits id. A missing id and a real zero look
   * the same.
   */
  @SerializedName("id")
  private int id;

  @SerializedName("show_time")
  private String showTime;

  @SerializedName("title")
  private String title;

  @SerializedName("url")
  private String url;

  public String getContent() {
    return content == null ? "" : content;
  }

  public int getId() {
    return id;
  }

  public String getShowTime() {
    return showTime == null ? "" : showTime;
  }

  public String getTitle() {
    return title == null ? "" : title;
  }

  public String getUrl() {
    return url == null ? "" : url;
  }

  public void setContent(String content) {
    this.content = content == null ? "" : content;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setShowTime(String showTime) {
    this.showTime = showTime == null ? "" : showTime;
  }

  public void setTitle(String title) {
    this.title = title == null ? "" : title;
  }

  public void setUrl(String url) {
    this.url = url == null ? "" : url;
  }
}
