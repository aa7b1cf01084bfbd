/*
 * Mutable model of one plan card. The constructor fills all six fields at once, and the setters
 * change them in place, so a list holding these items sees a change such as a toggled selection
 * without rebuilding the card. Only the badge is normalised, when it is read.
 */
package com.calrelio.fast.app.entity.buy;

/**
 * One plan card in the buy screens (VipCardAdapter). Built locally, not parsed from JSON.
 */
public class VipCardItem {

    private String title;
    private String price;
    private String extra;
    private String desc;
    /**
     * Selection lives on each item, so keeping only one card selected is up to the code that flips
     * these flags.
     */
    private boolean selected;
    private String badge;

    public VipCardItem(String title, String price, String extra, String desc, boolean selected, String badge) {
        this.title = title;
        this.price = price;
        this.extra = extra;
        this.desc = desc;
        this.selected = selected;
        this.badge = badge;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Never null; VipCardAdapter calls equals on it.
     */
    public String getBadge() {
        // A null badge, whether passed to the constructor or to setBadge, reads back as the empty
        // string, while the field itself stays null.
        return badge == null ? "" : badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }
}
