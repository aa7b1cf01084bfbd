/*
 * Wraps a list of history records. Each BoxModel holds a card number, card password, creation
 * time, id, reward name and username under snake_case field names.
 */
package com.calrelio.fast.app.entity;

import java.util.ArrayList;
import java.util.List;

public class BoxHistoryModel {
    private List<BoxModel> lists;

    public List<BoxHistoryModel.BoxModel> getLists() {
        // Returns a new empty list when none is set. Items added to that list are not kept,
        // because it is never stored back in lists.
        return lists == null ? new ArrayList<>() : lists;
    }


    public void setLists(List<BoxHistoryModel.BoxModel> lists) {
        this.lists = lists;
    }

    /**
     * BoxModel is a non-static inner class, so each instance holds a reference to an enclosing
     * BoxHistoryModel. Code outside creates one with outer.new BoxModel().
     */
    public class BoxModel {
        private String card_no;
        private String card_pwd;
        private String create_time;
        /**
         * A boxed Integer whose getter has no null guard, unlike the String fields, so getId can
         * return null.
         */
        private Integer id;
        private String reward_name;
        private String username;

        public String getCard_no() {
            return card_no == null ? "" : card_no;
        }

        public String getCard_pwd() {
            return card_pwd == null ? "" : card_pwd;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public Integer getId() {
            return id;
        }

        public String getReward_name() {
            return reward_name == null ? "" : reward_name;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        /**
         * The setters store null unchanged. The getters convert it to empty text on read.
         */
        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setCard_pwd(String card_pwd) {
            this.card_pwd = card_pwd;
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
