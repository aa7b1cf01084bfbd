package com.calrelio.fast.app.entity;

/**
 * Banner from v1/box_banner. type "wap" opens url in the browser; any other type leads to buying.
 */
public class BannerEntity {

    private int id;
    private String type;
    private String url;
    private String img;
    private String title;
    private String oem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Never null, since RouteUtils.openBanner calls equals on it.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOem() {
        return oem;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }
}
