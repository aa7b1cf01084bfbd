/*
 * Holds two lists of node entries, one named history and one named lists. Each entry carries an
 * id, name, address, logo, ping text, tip and a selection flag. Both list getters turn a null
 * field into an empty ArrayList, so callers can iterate without a null check.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NodeEntity implements Serializable {

  private List<ListsBean> history;

  private List<ListsBean> lists;

  public List<ListsBean> getHistory() {
    // The empty list is created fresh and never stored. Items added to it are lost, so use
    // setHistory to keep changes.
    return history == null ? new ArrayList<>() : history;
  }

  public List<ListsBean> getLists() {
    // Same rule as getHistory: while the field is null, each call returns a new, separate empty
    // list.
    return lists == null ? new ArrayList<>() : lists;
  }

  public void setHistory(List<ListsBean> history) {
    this.history = history;
  }

  public void setLists(List<ListsBean> lists) {
    this.lists = lists;
  }

  /**
   * The only constructor takes an id and a name, so this class has no no-argument constructor.
   */
  public static class ListsBean implements Serializable {

    private int id;
    private String ip;
    private String logo;
    /**
     * Kept as a String, not a number, so callers must parse it before comparing ping values.
     */
    private String max_ping;
    private String name;
    private String tip;
    private boolean isSelect;

    public ListsBean(int id, String name) {
      this.id = id;
      this.name = name;
    }

    public int getId() {
      return id;
    }

    public String getIp() {
      return ip;
    }

    public String getLogo() {
      return logo;
    }

    public String getMax_ping() {
      return max_ping;
    }

    public String getName() {
      return name;
    }

    public String getTip() {
      return tip;
    }

    public boolean isSelect() {
      return isSelect;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setIp(String ip) {
      this.ip = ip;
    }

    public void setLogo(String logo) {
      this.logo = logo;
    }

    public void setMax_ping(String max_ping) {
      this.max_ping = max_ping;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public void setTip(String tip) {
      this.tip = tip;
    }
  }
}
