/*
 * Wraps one of two things for a sectioned list adapter: a section header carrying a title, or an
 * item carrying an AppInfoEntity. The adapter tells them apart through isHeader.
 */
package com.calrelio.fast.app.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class AppDivisionEntity extends JSectionEntity {
    private String title;
    private boolean isTitle;

    private AppInfoEntity app;

    /**
     * Item constructor. isTitle stays false and title stays null, so getTitle returns an empty
     * string.
     */
    public AppDivisionEntity(AppInfoEntity app) {
        this.app = app;
    }

    public AppDivisionEntity(boolean isTitle, String title) {
        this.isTitle = isTitle;
        this.title = title;
    }

    public AppInfoEntity getApp() {
        return app;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public boolean isHeader() {
        return isTitle;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setApp(AppInfoEntity app) {
        this.app = app;
    }

    /**
     * This boolean overload sets the header flag that isHeader returns. The String overload below
     * sets the title text.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
