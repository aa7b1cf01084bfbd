/*
 * Wraps a list of recent reward entries, each carrying an id, a user name, a reward name and a
 * creation time string. The list getter and the string getters return empty values in place of
 * null, while getId can still return null.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardLatestModel implements Serializable{

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {


        // A null field yields a new empty ArrayList on each call, so items added to the returned
        // list are not stored in the model; setLists is needed to keep them.
        return lists == null ? new ArrayList<>() :lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        /**
         * This is the only constructor, and it takes all four values in the order id, username,
         * reward name, creation time.
         */
        public ListsBean(Integer id, String username, String reward_name, String create_time) {
            this.id = id;
            this.username = username;
            this.reward_name = reward_name;
            this.create_time = create_time;
        }

        private String create_time;
        private Integer id;
        private String reward_name;
        private String username;

        public String getCreate_time() {
            return create_time == null ? "" :create_time;
        }

        public Integer getId() {
            return id;
        }

        public String getReward_name() {
            return reward_name == null ? "" :reward_name;
        }

        public String getUsername() {


            return username == null ? "" : username;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setReward_name(String reward_name) {
            this.reward_name = reward_name;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
