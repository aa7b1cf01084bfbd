/*
 * Groups two RouteUriEntity values, one named domain and one named route, with an integer version.
 * All three are returned unchanged, and version stays 0 until it is set.
 */
package com.calrelio.fast.app.entity;

public class RouteEntity {

    private RouteUriEntity domain;
    private RouteUriEntity route;
    private int version;

    public void setDomain(RouteUriEntity domain) {
        this.domain = domain;
    }

    public void setRoute(RouteUriEntity route) {
        this.route = route;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public RouteUriEntity getDomain() {
        return domain;
    }

    public RouteUriEntity getRoute() {
        return route;
    }

    public int getVersion() {
        return version;
    }
}
