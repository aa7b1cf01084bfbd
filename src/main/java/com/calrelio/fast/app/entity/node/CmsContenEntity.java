/*
 * Holds one content item read from JSON by Jackson, with each field bound to its JSON key and read
 * or written through plain getters and setters. Unknown keys are skipped instead of failing the
 * parse, and toString prints every field for logging.
 */
package com.calrelio.fast.app.entity.node;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CmsContenEntity implements Serializable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("icon")
    private Object icon;
    @JsonProperty("title")
    private String title;
    @JsonProperty("summary")
    private String summary;
    @JsonProperty("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "CmsContenEntity{" +
                "id=" + id +
                ", icon=" + icon +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
