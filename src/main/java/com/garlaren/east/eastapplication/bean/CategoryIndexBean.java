package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Reply of Category/queryIndexShow.do: the categories shown on the home grid.
 */
public class CategoryIndexBean {

    private String code;
    private String desc;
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

    public static class DataBean {
        private String id;
        private String name;
        /** One or more image URLs joined by '|'. */
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
