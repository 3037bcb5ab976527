/*
 * Holds one page of articles in a code/desc envelope whose data is a flat list; each article has
 * an id, title and content, all strings.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Reply of Articles/query.do: one page of the articles of a help category.
 */
public class NewsBean {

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
        /**
         * id is a String here, unlike the int ids of the categories in HelpListBean.
         */
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
