/*
 * Groups pay packages, point packages and pay modes, and its os-taking getters return empty lists
 * in place of null. The class has no @SerializedName annotations, so JSON keys must match the
 * field names, including point_packages.
 */
package com.calrelio.fast.app.entity;

import java.util.ArrayList;
import java.util.List;

public class PayChannelBean {



    private List<PayEntity> packages;
    private List<PayEntity> point_packages;
    private List<PayModeEntity> list;

    public List<PayModeEntity> getList() {
        return list == null ? new ArrayList<>(): list;
    }

    /**
     * The os argument is not read; the result depends only on whether packages is null.
     */
    public List<PayEntity> getPackages(String os) {
        return packages == null ? new ArrayList<>(): packages;
    }

    public List<PayEntity> getPointPackages(String os) {
        return point_packages == null ? new ArrayList<>(): point_packages;
    }


    public void setList(List<PayModeEntity> list) {
        this.list = list;
    }

    public void setPackages(List<PayEntity> packages) {
        this.packages = packages;
    }

    public void setPoint_packages(List<PayEntity> point_packages) {
        this.point_packages = point_packages;
    }

    /**
     * Unlike the overload above, this getter returns the raw field, which may be null.
     */
    public List<PayEntity> getPackages() {
        return packages;
    }

    /**
     * Returns the raw field, which may be null, unlike getPointPackages(String).
     */
    public List<PayEntity> getPoint_packages() {
        return point_packages;
    }
}
