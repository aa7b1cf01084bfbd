/*
 * Holds one configuration row from JSON whose value can take any JSON shape, so it is kept as a
 * JsonElement. isValueArray tells callers whether to read the value with getValueAsList or with
 * getValueAsString. configSelectData is likewise kept unparsed.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfigEntity {
    /**
     * id is a primitive int, while groupId and sort are boxed. Only those two can be null when
     * their keys are absent.
     */
    private int id;
    @SerializedName("group_id") private Integer groupId;
    private String key;
    private String name;
    /**
     * Raw JsonElement. Depending on the row it may be a primitive, an array, an object or
     * JsonNull.
     */
    private JsonElement value;
    @SerializedName("input_type") private String inputType;
    private Integer sort;
    private String remark;
    @SerializedName("config_select_data") private JsonElement configSelectData;

    public int getId() {
        return id;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public JsonElement getValue() {
        return value;
    }

    public String getInputType() {
        return inputType;
    }

    public Integer getSort() {
        return sort;
    }

    public String getRemark() {
        return remark;
    }

    public JsonElement getConfigSelectData() {
        return configSelectData;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(JsonElement value) {
        this.value = value;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setConfigSelectData(JsonElement configSelectData) {
        this.configSelectData = configSelectData;
    }

    // Helper method to get value as String
    public String getValueAsString() {
        // Returns null for a missing value or a JSON null. A primitive yields its text, so the
        // number 5 gives "5". Other shapes are not handled here.
        if (value != null && !value.isJsonNull()) {
            return value.getAsString();
        }
        return null;
    }

    // Helper method to get value as List<String>
    public List<String> getValueAsList() {
        // Starts empty, so a missing, null or non-array value yields an empty list, never null.
        List<String> list = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                // Each element is read with getAsString, so [1,"a"] becomes ["1","a"].
                list.add(array.get(i).getAsString());
            }
        }
        return list;
    }

    // Helper method to check if value is array
    public boolean isValueArray() {
        // Uses the same test as getValueAsList, so true here means that method returns the array's
        // elements and not an empty list.
        return value != null && value.isJsonArray();
    }
}
