package com.calrelio.fast.app.entity;

/**
 * A hot app / tool row. The built-in list (HotAppActivity) carries a drawable id in logoResId;
 * rows from api/cms/tools carry an image URL in logo instead.
 */
public class HotAppBean {

    private String id;
    private String title;
    private String subtitle;
    private Integer logoResId;
    private String logo;
    private String url;

    public HotAppBean() {
    }

    public HotAppBean(String id, String title, String subtitle, int logoResId, String url) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.logoResId = logoResId;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Boxed: null for rows from the server, which have no drawable id.
     */
    public Integer getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(Integer logoResId) {
        this.logoResId = logoResId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
