/*
 * Pairs a name and a pName with a Drawable icon and a selection flag that list code can flip
 * through setSelect. The String getters hide null as empty text.
 */
package com.calrelio.fast.app.entity;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfoEntity implements Serializable {

    private String name;
    private String pName;
    private Drawable icon;
    private boolean isSelect;

    /**
     * The three-argument form leaves isSelect false. Both constructors store their arguments
     * unchanged, so a null name or pName is only masked when it is read.
     */
    public AppInfoEntity(Drawable icon, String name, String pName) {
        this.icon = icon;
        this.name = name;
        this.pName = pName;
    }

    public AppInfoEntity(Drawable icon, String name, String pName, boolean isSelect) {
        this.icon = icon;
        this.name = name;
        this.pName = pName;
        this.isSelect = isSelect;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getpName() {
        return pName == null ? "" : pName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    /**
     * Only the flag changes here. The icon and the names are left as they are.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setpName(String pName) {
        this.pName = pName == null ? "" : pName;
    }
}
