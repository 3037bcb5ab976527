/*
 * Paged comment listing with page counters, a star value, an untyped dataExt and pageValue, and a
 * list of nested DataBean comments. DataBean repeats most of CommentVoBean's fields, but it types
 * showOn as Object and omits commentId and positionItemPub. The two types therefore cannot be used
 * in place of each other without conversion.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class CommentVoListBean {

    /**
     * The page counters are stored as given, and totalPage is not derived from totalNum and
     * pageSize here. For example, totalNum 45 with pageSize 20 gives 3 pages only if the source
     * sends 3.
     */
    private int currentPage;
    private Object dataExt;
    /**
     * Text code, kept apart from pageValue, which is an untyped Object.
     */
    private String pageCode;
    private int pageSize;
    private Object pageValue;
    /**
     * Plain int, not tied to any entry in data.
     */
    private int star;
    private int totalNum;
    private int totalPage;
    /**
     * Null until set; getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public int getCurrentPage() {
        return currentPage;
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

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested comment entry, creatable without an outer instance.
     */
    public static class DataBean {

        /**
         * Typed Object, so callers must cast before treating it as a list.
         */
        private Object commentReplyList;
        private String content;
        private String createTime;
        private int criticUserId;
        private String criticUserName;
        private String criticUserPhoto;
        private int forWho;
        private String forWhoName;
        private int id;
        /**
         * Typed Object here but int in CommentVoBean, so copying between the two needs a cast or
         * conversion.
         */
        private Object showOn;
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
