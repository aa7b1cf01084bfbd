/*
 * Holds a reward name and a price as strings. The getters return "" for a null field, while the
 * setters store whatever they are given.
 */
package com.calrelio.fast.app.entity;

public class OpenBoxModel{
    /**
     * Package-private, so classes in this package can read these fields directly and get null
     * instead of the "" that the getters return.
     */
    String reward_name;
    String price;
    public String getPrice() {
        return price==null?"":price;
    }

    public String getReward_name() {
        return reward_name==null?"":reward_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    @Override
    public String toString() {
        return "OpenBoxModel{" +
                "reward_name='" + reward_name + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
