/*
 * Models one page of a paged list, with paging counters and labels on the outer class and the
 * page's entries as a list of nested DataBean records. The outer class stores the list reference
 * it is given and hands that same reference back, so entries added or removed through either
 * reference show up in both. No method computes or checks anything, and every value is exactly
 * what the last setter stored.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class NewCommentBean {
    private int currentPage;
    /**
     * Typed as Object, so it can hold any value, and readers must check its runtime type before
     * casting.
     */
    private Object dataExt;
    private String pageCode;
    private int pageSize;
    private String pageValue;
    private int star;
    /**
     * totalNum, totalPage, pageSize and currentPage are stored independently, and nothing derives
     * one from another. A page with totalNum 45 and pageSize 10 can therefore carry any totalPage,
     * not just the 5 that 45 divided by 10 rounded up would give. Check them against each other
     * before using them to stop paging.
     */
    private int totalNum;
    private int totalPage;
    /**
     * Null until setData is called, so callers iterating the entries must check for null as well
     * as for an empty list.
     */
    private List<DataBean> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public String getPageCode() {
        return pageCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPageValue() {
        return pageValue;
    }

    public int getStar() {
        return star;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageValue(String pageValue) {
        this.pageValue = pageValue;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested, so entries can be created and filled without an outer instance. Code that
     * also uses NewsListBean's nested DataBean must qualify the name to tell the two apart.
     */
    public static class DataBean {
        private String content;
        private String createTime;
        private int criticUserId;
        private String criticUserName;
        private String criticUserPhoto;
        private int forWho;
        /**
         * forWhoName and showOn are Object-typed unlike their neighbours, so their values need a
         * type check before use. The int forWho reads 0 when never set.
         */
        private Object forWhoName;
        private int id;
        private Object showOn;
        private String topicBrief;
        private int topicId;
        private String topicImgUri;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCriticUserId() {
            return criticUserId;
        }

        public String getCriticUserName() {
            return criticUserName;
        }

        public String getCriticUserPhoto() {
            return criticUserPhoto;
        }

        public int getForWho() {
            return forWho;
        }

        public Object getForWhoName() {
            return forWhoName;
        }

        public int getId() {
            return id;
        }

        public Object getShowOn() {
            return showOn;
        }

        public String getTopicBrief() {
            return topicBrief;
        }

        public int getTopicId() {
            return topicId;
        }

        public String getTopicImgUri() {
            return topicImgUri;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCriticUserId(int criticUserId) {
            this.criticUserId = criticUserId;
        }

        public void setCriticUserName(String criticUserName) {
            this.criticUserName = criticUserName;
        }

        public void setCriticUserPhoto(String criticUserPhoto) {
            this.criticUserPhoto = criticUserPhoto;
        }

        public void setForWho(int forWho) {
            this.forWho = forWho;
        }

        public void setForWhoName(Object forWhoName) {
            this.forWhoName = forWhoName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShowOn(Object showOn) {
            this.showOn = showOn;
        }

        public void setTopicBrief(String topicBrief) {
            this.topicBrief = topicBrief;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setTopicImgUri(String topicImgUri) {
            this.topicImgUri = topicImgUri;
        }
    }
}
