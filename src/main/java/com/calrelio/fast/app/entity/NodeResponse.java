/*
 * Holds a list of node groups, each with a type code, a title and its list of NodeItem entries.
 * Field names such as node_list and region_id keep their underscore spelling, and the getters and
 * setters repeat it. Renaming a field or accessor therefore changes the name any reflection-based
 * JSON mapper would match.
 */
package com.calrelio.fast.app.entity;

import java.util.List;

public class NodeResponse {

    /**
     * Stays null, not empty, when nothing sets it, so callers must check before iterating.
     */
    private List<NodeType> node_list;

    public List<NodeType> getNode_list() {
        return node_list;
    }

    public void setNode_list(List<NodeType> node_list) {
        this.node_list = node_list;
    }

    @Override
    public String toString() {
        return "NodeResponse{" +
                "node_list=" + node_list +
                '}';
    }

    /**
     * Groups nodes under one integer type and a title. The meaning of each type value is not
     * defined in this class.
     */
    public static class NodeType{
        private int type;
        private String title;
        /**
         * Null until set. toString prints it as "list=null" in that case.
         */
        private List<NodeItem> list;

        public List<NodeItem> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setList(List<NodeItem> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "NodeType{" +
                    "type=" + type +
                    ", title='" + title + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * Holds the same fields as NodeDefaultEntity.DefaultNodeDTO. Here id, level, region_id,
     * recommended and is_free are primitive ints, so a missing key reads as 0 and cannot be told
     * apart from a real 0.
     */
    public static class NodeItem{
        private int id;
        private int level;
        private int region_id;
        private String name;
        private String desc;
        private int recommended;
        private int is_free;
        private String logo;

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getLevel() {
            return level;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public int getRecommended() {
            return recommended;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommended(int recommended) {
            this.recommended = recommended;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        @Override
        public String toString() {
            // Labels each value with its underscore field name, which makes the printed text easy
            // to match against the JSON keys.
            return "NodeItem{" +
                    "id=" + id +
                    ", level=" + level +
                    ", region_id=" + region_id +
                    ", name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", recommended=" + recommended +
                    ", is_free=" + is_free +
                    ", logo='" + logo + '\'' +
                    '}';
        }
    }

}
