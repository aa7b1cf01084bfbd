/*
 * Wraps one list of title/value pairs held in the nested ListsBean. lists is null until setLists
 * is called, and nothing copies or checks the list.
 */
package com.calrelio.fast.app.entity;

import java.util.List;

/**
 * Contact rows (title + value) as bound by item_contact.
 */
public class ContactBean {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {

        private String title;
        private String value;

        public ListsBean() {
        }

        /**
         * Fills both fields at once; the no-argument constructor instead leaves them null until
         * the setters run.
         */
        public ListsBean(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
