/*
 * Bundles a list of NodeChild entries under one group name, with group-level text, latency, image,
 * country code and selected and free flags. Every field is public and also has a getter and
 * setter, so the fields can be read or changed either way. The children list is stored as passed
 * rather than copied, so changes made to it after setChildren or the constructor show up in the
 * group.
 */
package com.calrelio.fast.app.entity.node;

import java.util.List;

public class NodeGroup {

    public String groupName;
    public String groupDesc;
    public String groupLatency;
    public boolean isSelected;
    /**
     * A plain boolean held for the group itself; nothing here derives it from the children's free
     * flags.
     */
    public boolean isFree;
    /**
     * Null when the group is built with the no-argument constructor and the list is never set.
     */
    public List<NodeChild> children;
    public String image;
    public String countryCode;

    public NodeGroup() {
    }

    public List<NodeChild> getChildren() {
        return children;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupLatency() {
        return groupLatency;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImage() {
        return image;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildren(List<NodeChild> children) {
        this.children = children;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupLatency(String groupLatency) {
        this.groupLatency = groupLatency;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Prints the children too, so the output includes each child's NodeChild toString.
     */
    @Override
    public String toString() {
        return "NodeGroup{" +
                "groupName='" + groupName + '\'' +
                ", groupDesc='" + groupDesc + '\'' +
                ", groupLatency='" + groupLatency + '\'' +
                ", isSelected=" + isSelected +
                ", isFree=" + isFree +
                ", children=" + children +
                ", image='" + image + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }

    /**
     * Assigns the arguments in order with no checks, so null children or null text pass through
     * unchanged.
     */
    public NodeGroup(String groupName, String groupDesc, String groupLatency, boolean isSelected, boolean isFree, List<NodeChild> children, String image, String countryCode) {
        this.groupName = groupName;
        this.groupDesc = groupDesc;
        this.groupLatency = groupLatency;
        this.isSelected = isSelected;
        this.isFree = isFree;
        this.children = children;
        this.image = image;
        this.countryCode = countryCode;
    }
}
