/*
 * Describes one region and its child nodes. Each of name, English name and image exists as a plain
 * field and as a region_ prefixed field. The combined getters prefer the region_ value and fall
 * back to the plain one only when the region_ field is null.
 */
package com.calrelio.fast.app.entity;

import com.calrelio.fast.app.entity.node.NodeChild;

import java.util.List;

//地区
public class NodeRegion {

  private int id;
  private String name;
  private String name_en;      //英文
  private String region_name;
  private String region_name_en;
  private String image;
  private String region_image;
  private List<NodeChild> children;

  public List<NodeChild> getChildren() {
    return children;
  }

  public int getId() {
    return id;
  }

  public String getImage() {
    // If region_image is null and image is "a.png", this returns "a.png". An empty string in
    // region_image is not null, so it still wins over image.
    return region_image == null ? image : region_image;
  }

  public String getName() {
    return region_name == null ? name : region_name;
  }

  public String getNameEn() {
    return region_name_en == null ? name_en : region_name_en;
  }

  /**
   * Returns the raw region_image without the fallback that getImage applies.
   */
  public String getRegion_image() {
    return region_image;
  }

  public String getRegion_name() {
    return region_name;
  }

  public String getRegion_name_en() {
    return region_name_en;
  }

  public void setChildren(List<NodeChild> children) {
    this.children = children;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Writes name_en, not region_name_en. getNameEn only returns this value while region_name_en is
   * null.
   */
  public void setNameEn(String name_en) {
    this.name_en = name_en;
  }

  public void setRegion_image(String region_image) {
    this.region_image = region_image;
  }

  public void setRegion_name(String region_name) {
    this.region_name = region_name;
  }

  public void setRegion_name_en(String region_name_en) {
    this.region_name_en = region_name_en;
  }

  @Override
  public String toString() {
    return "NodeRegion{" +
      "id=" + id +
      ", name='" + name + '\'' +
      ", name_en='" + name_en + '\'' +
      ", region_name='" + region_name + '\'' +
      ", region_name_en='" + region_name_en + '\'' +
      ", image='" + image + '\'' +
      ", region_image='" + region_image + '\'' +
      ", children=" + children +
      '}';
  }
}
