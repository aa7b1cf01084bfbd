/*
 * Carries the single config string that Gson reads from a response's config key through the
 * SerializedName binding, with a getter, a setter and a toString for logging.
 */
package com.calrelio.fast.app.entity.node;

import com.google.gson.annotations.SerializedName;

public class VpnConfigResponse {

    @SerializedName("config")
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    @Override
    public String toString() {
        return "VpnConfigResponse{" +
                "config='" + config + '\'' +
                '}';
    }
}
