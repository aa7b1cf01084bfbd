/*
 * Holds a node catalogue that Jackson deserializes, with each node left as an untyped key-value
 * map rather than a typed class. The same nodes can arrive in five views: all, grouped by
 * connection type under string keys, by region, recommended, and free.
 */
package com.calrelio.fast.app.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * With ignoreUnknown, JSON keys that match no property are skipped instead of failing the whole
 * parse. The server can add keys without breaking this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NodeAllEntity implements Serializable {

    /**
     * 所有节点
     */
    private List<Map<String ,Object>> all; // 节点列表

    /**
     * 按连接类型分组的节点
     */
    private Map<String, List<Map<String ,Object>>> connection_type;

    /**
     * 按地区分组的节点
     */
    private List<Map<String ,Object>> region;


    /**
     * 推荐节点
     */
    private List<Map<String ,Object>> recommended;

    /**
     * 免费节点
     */
    private List<Map<String ,Object>> free;

    // ================== Getters & Setters ==================

    public List<Map<String ,Object>>  getAll() { return all; }
    /**
     * Each node is a Map whose values Jackson fills by JSON type: strings, numbers, booleans,
     * nested lists and nested maps. Callers must check and cast each value.
     */
    public void setAll(List<Map<String ,Object>> all) { this.all = all; }

    /**
     * Jackson derives the property name connection_type from this getter and setter pair. The
     * underscore spelling must stay, or the JSON key will no longer match.
     */
    public Map<String, List<Map<String ,Object>>> getConnection_type() { return connection_type; }
    public void setConnection_type(Map<String, List<Map<String ,Object>>> connection_type) { this.connection_type = connection_type; }

    public List<Map<String ,Object>> getFree() { return free; }
    public void setFree(List<Map<String ,Object>> free) { this.free = free; }

    public List<Map<String ,Object>> getRecommended() { return recommended; }
    public void setRecommended(List<Map<String ,Object>> recommended) { this.recommended = recommended; }
    public List<Map<String ,Object>> getRegion() { return region; }
    public void setRegion(List<Map<String ,Object>> region) { this.region = region; }




    @Override
    public String toString() {
        return "NodeAllEntity{" +
                "all=" + all +
                ", connection_type=" + connection_type +
                ", region=" + region +
                ", recommended=" + recommended +
                ", free=" + free +
                '}';
    }
}
