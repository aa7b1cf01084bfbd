/*
 * Holds a list of package entries, each with a day count, a price, a point cost, several text
 * fields, a value read from the JSON key "default", and a selection flag. The string getters and
 * the list getter return empty values in place of null, so callers need no null checks for those.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardPackageModel implements Serializable{


    /**
     * Gson matches this field to the JSON key "list", because the field has no annotation; the
     * accessor names getLists and setLists do not affect that mapping.
     */
    private List<RewardPackageBean> list;

    public List<RewardPackageBean> getLists() {

        // When the field is null, each call returns a new empty list, so adding to that list
        // leaves the model unchanged.
        return list == null ? new ArrayList<>() : list;
    }

    public void setLists(List<RewardPackageBean> list) {
        this.list = list;
    }

    public static class RewardPackageBean {

        private int day;
        // JSON key "default" is a Java keyword
        @SerializedName("default")
        private String defaultX;

        public int getDay() {
            return day;
        }

        public String getDefaultX() {


            return defaultX == null ? "" : defaultX;
        }

        public int getExpense_point() {
            return expense_point;
        }

        public int getId() {
            return id;
        }

        public String getMark() {
            return mark == null ? "" : mark;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public double getPrice() {
            return price;
        }

        public String getTip() {
            return tip == null ? "" :tip;
        }

        public String getUnit() {
            return unit == null ? "" :unit;
        }

        private int expense_point;
        private int id;
        private String mark;
        private String name;
        private double price;
        private String tip;
        private String unit;
        /**
         * This field has no annotation, so Gson fills it from a JSON key named isSelect; when that
         * key is absent the field keeps its default of false until setSelect changes it.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }

        public void setExpense_point(int expense_point) {
            this.expense_point = expense_point;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
