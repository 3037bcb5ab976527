/*
 * Reply holding code and desc strings and a list of DataBean entries. Each entry carries a depth,
 * an id, an index-show flag and a name.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class CategoryScendBean {

    private String code;
    private String desc;
    /**
     * Null until set; getData returns the list by reference, so edits to its entries persist in
     * this reply.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested item type, creatable without an outer instance.
     */
    public static class DataBean {

        private int depth;
        private int id;
        /**
         * Int flag stored unchanged; the class does not define which values mean shown.
         */
        private int isIndexShow;
        private String name;

        public int getDepth() {
            return depth;
        }

        public int getId() {
            return id;
        }

        public int getIsIndexShow() {
            return isIndexShow;
        }

        public String getName() {
            return name;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsIndexShow(int isIndexShow) {
            this.isIndexShow = isIndexShow;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
