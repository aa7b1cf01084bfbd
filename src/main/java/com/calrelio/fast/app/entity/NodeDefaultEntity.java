/*
 * Wraps the single default_node object of a JSON response for Gson, with DefaultNodeDTO carrying
 * that node's fields. Every field is a boxed Integer or a String, so any key the JSON omits reads
 * back as null rather than 0.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NodeDefaultEntity implements Serializable {

  /**
   * Null when the response has no default_node key, so callers must check before reading the DTO.
   */
  @SerializedName("default_node")
  private DefaultNodeDTO defaultNode;

  public DefaultNodeDTO getDefaultNode() {
    return defaultNode;
  }

  public void setDefaultNode(DefaultNodeDTO defaultNode) {
    this.defaultNode = defaultNode;
  }

  @Override
  public String toString() {
    return "NodeDefaultEntity{" +
      "defaultNode=" + defaultNode +
      '}';
  }

  public static class DefaultNodeDTO implements Serializable {
    @SerializedName("desc")
    private String desc;
    @SerializedName("id")
    private Integer id;
    /**
     * A missing is_free or recommended stays null instead of 0. Comparing it with a primitive
     * through auto-unboxing throws NullPointerException in that case.
     */
    @SerializedName("is_free")
    private Integer isFree;
    @SerializedName("level")
    private Integer level;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;
    @SerializedName("recommended")
    private Integer recommended;
    @SerializedName("region_id")
    private Integer regionId;

    public String getDesc() {
      return desc;
    }

    public Integer getId() {
      return id;
    }

    public Integer getIsFree() {
      return isFree;
    }

    public Integer getLevel() {
      return level;
    }

    public String getLogo() {
      return logo;
    }

    public String getName() {
      return name;
    }

    public Integer getRecommended() {
      return recommended;
    }

    public Integer getRegionId() {
      return regionId;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setIsFree(Integer isFree) {
      this.isFree = isFree;
    }

    public void setLevel(Integer level) {
      this.level = level;
    }

    public void setLogo(String logo) {
      this.logo = logo;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setRecommended(Integer recommended) {
      this.recommended = recommended;
    }

    public void setRegionId(Integer regionId) {
      this.regionId = regionId;
    }

    @Override
    public String toString() {
      // Prints the fields in a different order from their declaration. Only the labels tie each
      // value to its field.
      return "DefaultNodeDTO{" +
        "id=" + id +
        ", level=" + level +
        ", regionId=" + regionId +
        ", name='" + name + '\'' +
        ", desc='" + desc + '\'' +
        ", recommended=" + recommended +
        ", isFree=" + isFree +
        ", logo='" + logo + '\'' +
        '}';
    }
  }
}
