package com.calrelio.fast.app.common;

import com.calrelio.fast.app.entity.ConfigEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The project configuration (api/tool/project/config) kept by StorageMgr under project_config.
 * Stored as the raw entries so it (de)serialises with Gson; values are looked up by key.
 */
public class AppConfig {

    /**
     * Key of the entry holding the online customer-service (kf, 客服) URL.
     */
    public static final String KEY_KF_URL = "kf_url";

    private List<ConfigEntity> configs;

    public AppConfig() {
        this.configs = new ArrayList<>();
    }

    public AppConfig(List<ConfigEntity> configs) {
        this.configs = configs == null ? new ArrayList<>() : configs;
    }

    public List<ConfigEntity> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ConfigEntity> configs) {
        this.configs = configs;
    }

    /**
     * The string value of the entry with this key, or null when there is none.
     */
    public String getValue(String key) {
        if (configs == null || key == null) {
            return null;
        }
        for (ConfigEntity entity : configs) {
            if (entity != null && key.equals(entity.getKey())) {
                return entity.isValueArray() ? null : entity.getValueAsString();
            }
        }
        return null;
    }

    /**
     * The online customer-service URL, or "" when the config has no kf_url entry.
     */
    public String getKfUrl() {
        String url = getValue(KEY_KF_URL);
        return url == null ? "" : url;
    }
}
