/*
 * Wraps a paged list of entries in a response envelope that puts a code and desc string beside a
 * DataBeanX payload. Each entry in that payload carries title, content, publish time and source
 * strings. Reading an entry takes three steps: getData() on the envelope, getData() on the
 * DataBeanX, then an index into the list. Either getData() returns null if its setter was never
 * called. All three levels are plain mutable holders that never validate, copy or compute, and the
 * list is stored and returned by reference.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class NewsListBean {
    /**
     * code is kept as a String, so checks against expected values need equals rather than ==.
     * Nothing here interprets it together with desc.
     */
    private String code;
    /**
     * Null until setData is called, so callers must check it before reaching the paging fields or
     * entries inside.
     */
    private DataBeanX data;
    /**
     * The envelope and DataBeanX each keep their own dataExt, both typed as Object, so a value set
     * on one is not visible through the other.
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
     * Holds the paging counters plus the entry list. It mirrors the outer class of NewCommentBean
     * except that pageValue is an Object here rather than a String, so a value from one cannot go
     * into the other without a type check.
     */
    public static class DataBeanX {
        private int currentPage;
        private Object dataExt;
        private String pageCode;
        private int pageSize;
        private Object pageValue;
        private int star;
        private int totalNum;
        /**
         * totalPage is stored, never computed. For totalNum 23 and pageSize 10 nothing here
         * guarantees the expected 3, so loops that stop when currentPage reaches totalPage depend
         * on the stored values being consistent.
         */
        private int totalPage;
        /**
         * Stored by reference, so adding to the list returned by getData changes the list this
         * object holds.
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
         * Nested two levels deep, this class shares the simple name DataBean with the nested
         * classes in NewCommentBean and ProtocolLineBean. Imports must therefore use
         * NewsListBean.DataBeanX.DataBean to avoid a clash.
         */
        public static class DataBean {
            /**
             * Many fields here are typed as Object, including beginTime, endTime, the three
             * category ids and the meta fields. They accept any value, and each read needs an
             * instanceof check before a cast. Only the String and int fields have fixed types.
             */
            private Object beginTime;
            private int categoryId;
            private Object containHelp;
            private String content;
            /**
             * displayOrder is only stored. The DataBeanX list is not sorted by it, so ordering by
             * displayOrder is up to the reader.
             */
            private int displayOrder;
            private Object endTime;
            private Object firstCateId;
            private Object firstCateIdList;
            private Object helpCategoryId;
            private String iconUrl;
            private int id;
            /**
             * isRecommend and isShow are ints rather than booleans, so any int can be stored and
             * an unset value reads as 0. isShowIndex and isindex are Object instead and read as
             * null when unset.
             */
            private int isRecommend;
            private int isShow;
            private Object isShowIndex;
            private Object isindex;
            private int location;
            /**
             * The accessor names follow this field's spelling, getMetaDescrption and
             * setMetaDescrption. Renaming the field or its accessors changes the property name
             * that any name-based binding of this bean sees.
             */
            private Object metaDescrption;
            private Object metaKeyword;
            private Object metaTitle;
            /**
             * name is typed Object while title is a String, so name needs a type check before it
             * can be used as text.
             */
            private Object name;
            /**
             * publishTime is a raw string. Ordering entries by it compares text, which matches
             * time order only if every value uses the same fixed-width format.
             */
            private String publishTime;
            private Object secondCateId;
            private Object sendProv;
            private String simpleDetail;
            private String source;
            private int status;
            private Object thirdCateId;
            private String title;

            public Object getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public Object getContainHelp() {
                return containHelp;
            }

            public void setContainHelp(Object containHelp) {
                this.containHelp = containHelp;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getFirstCateId() {
                return firstCateId;
            }

            public void setFirstCateId(Object firstCateId) {
                this.firstCateId = firstCateId;
            }

            public Object getFirstCateIdList() {
                return firstCateIdList;
            }

            public void setFirstCateIdList(Object firstCateIdList) {
                this.firstCateIdList = firstCateIdList;
            }

            public Object getHelpCategoryId() {
                return helpCategoryId;
            }

            public void setHelpCategoryId(Object helpCategoryId) {
                this.helpCategoryId = helpCategoryId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public Object getIsShowIndex() {
                return isShowIndex;
            }

            public void setIsShowIndex(Object isShowIndex) {
                this.isShowIndex = isShowIndex;
            }

            public Object getIsindex() {
                return isindex;
            }

            public void setIsindex(Object isindex) {
                this.isindex = isindex;
            }

            public int getLocation() {
                return location;
            }

            public void setLocation(int location) {
                this.location = location;
            }

            public Object getMetaDescrption() {
                return metaDescrption;
            }

            public void setMetaDescrption(Object metaDescrption) {
                this.metaDescrption = metaDescrption;
            }

            public Object getMetaKeyword() {
                return metaKeyword;
            }

            public void setMetaKeyword(Object metaKeyword) {
                this.metaKeyword = metaKeyword;
            }

            public Object getMetaTitle() {
                return metaTitle;
            }

            public void setMetaTitle(Object metaTitle) {
                this.metaTitle = metaTitle;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public Object getSecondCateId() {
                return secondCateId;
            }

            public void setSecondCateId(Object secondCateId) {
                this.secondCateId = secondCateId;
            }

            public Object getSendProv() {
                return sendProv;
            }

            public void setSendProv(Object sendProv) {
                this.sendProv = sendProv;
            }

            public String getSimpleDetail() {
                return simpleDetail;
            }

            public void setSimpleDetail(String simpleDetail) {
                this.simpleDetail = simpleDetail;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getThirdCateId() {
                return thirdCateId;
            }

            public void setThirdCateId(Object thirdCateId) {
                this.thirdCateId = thirdCateId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
