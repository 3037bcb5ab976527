/*
 * Holds a paged list of comment records in the same envelope and page layout that
 * FreeTradeListBean uses. The outer level has code, desc and an untyped extra, and it wraps a
 * DataBeanX with paging counters and a List of DataBean entries. Each entry is a flat comment
 * record that carries topic fields (brief, image and id) alongside the commenter's details. All
 * classes are mutable holders with one getter and setter per field and perform no checks,
 * conversions or derived values.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class GetNewCommentBean {

    private String code;
    private DataBeanX data;
    /**
     * Untyped, so callers must test its runtime type before casting.
     */
    private Object dataExt;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Page wrapper in which no counter is derived from another; currentPage, pageSize, totalNum
     * and totalPage each read 0 when never set.
     */
    public static class DataBeanX {

        private int currentPage;
        private String pageCode;
        private int pageSize;
        private Object pageValue;
        private int star;
        private int totalNum;
        private int totalPage;
        /**
         * Item list, null until setData is called. The getter returns this same reference, so
         * changes made through it affect the bean.
         */
        private List<DataBean> data;
        private Object dataExt;

        public int getCurrentPage() {
            return currentPage;
        }

        public String getPageCode() {
            return pageCode;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getPageValue() {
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

        public List<DataBean> getData() {
            return data;
        }

        public Object getDataExt() {
            return dataExt;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageValue(Object pageValue) {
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
         * Stores the caller's list reference, so later edits to that list show through getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setDataExt(Object dataExt) {
            this.dataExt = dataExt;
        }

        /**
         * One comment record whose topic fields are set independently; nothing here ties topicId
         * to topicBrief or topicImgUri.
         */
        public static class DataBean {

            /**
             * Typed as Object rather than as a list, so reply entries come back uncast and the
             * caller must check their type. It is null until set.
             */
            private Object commentReplyList;
            private String content;
            /**
             * Raw time string with no parsing or format check.
             */
            private String createTime;
            private int criticUserId;
            private String criticUserName;
            /**
             * The photo reference is a separate string from criticUserName, and neither is filled
             * from the other or from criticUserId.
             */
            private String criticUserPhoto;
            private int forWho;
            private String forWhoName;
            private int id;
            /**
             * Plain int that defaults to 0; this class enforces no set of allowed values.
             */
            private int showOn;
            private String topicBrief;
            private int topicId;
            private String topicImgUri;

            public Object getCommentReplyList() {
                return commentReplyList;
            }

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

            public String getForWhoName() {
                return forWhoName;
            }

            public int getId() {
                return id;
            }

            public int getShowOn() {
                return showOn;
            }

            public String getTopicBrief() {
                return topicBrief;
            }

            public int getTopicId() {
                return topicId;
            }

            /**
             * Returns the string as stored, or null when setTopicImgUri was never called.
             */
            public String getTopicImgUri() {
                return topicImgUri;
            }

            public void setCommentReplyList(Object commentReplyList) {
                this.commentReplyList = commentReplyList;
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

            public void setForWhoName(String forWhoName) {
                this.forWhoName = forWhoName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setShowOn(int showOn) {
                this.showOn = showOn;
            }

            public void setTopicBrief(String topicBrief) {
                this.topicBrief = topicBrief;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            /**
             * Accepts any string, including null, without validation.
             */
            public void setTopicImgUri(String topicImgUri) {
                this.topicImgUri = topicImgUri;
            }
        }
    }
}
