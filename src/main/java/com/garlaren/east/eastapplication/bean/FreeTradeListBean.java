/*
 * Holds a three-level nested response. The outer envelope carries code, desc and two untyped
 * extras. Its page object (DataBeanX) carries paging counters and a list of DataBean items, and
 * each item holds a list of CommentVoListBean entries plus a list of image path strings. Every
 * class is a plain mutable holder with a no-argument constructor and one getter and setter per
 * field, and no field is checked, converted or derived from another. Callers read from the top
 * down, first getData and then getData again for the item list, and each step returns null when
 * that part was never set.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class FreeTradeListBean {

    private String code;
    /**
     * Stays null until setData is called, so a caller reaching the item list through
     * getData().getData() must handle null at both levels.
     */
    private DataBeanX data;
    /**
     * Typed as Object, so whatever is stored here comes back uncast; a caller must check its
     * runtime type before using it as anything specific.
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
     * Paging wrapper whose int counters default to 0 and whose object fields default to null. An
     * unset page therefore reads as currentPage 0 and totalPage 0, with a null item list.
     */
    public static class DataBeanX {

        private int currentPage;
        private String pageCode;
        private int pageSize;
        private Object pageValue;
        private int star;
        private int totalNum;
        /**
         * Stored independently of totalNum and pageSize, since nothing here computes or checks it.
         * For example, totalNum 45 with pageSize 10 is kept alongside whatever totalPage was set,
         * even 0.
         */
        private int totalPage;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean's contents.
         */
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
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setDataExt(Object dataExt) {
            this.dataExt = dataExt;
        }

        /**
         * One listed entry. Ints such as id, publisherId, canComment and topicType read 0 when
         * never set, which this class cannot tell apart from a 0 that was set.
         */
        public static class DataBean {

            private int canComment;
            private String content;
            /**
             * Times are kept as raw strings with no parsing or format check, so ordering
             * createTime, deadTime and lastCommentTime requires the caller to parse them first.
             */
            private String createTime;
            private String deadTime;
            private int id;
            /**
             * A single image string held separately from imgPaths; neither is filled from the
             * other.
             */
            private String imgUri;
            private String lastCommentTime;
            private int publisherId;
            private String publisherImageUrl;
            private String publisherName;
            private String title;
            private int topicType;
            /**
             * Nested comments for this entry. The field is null until set, and a null list and an
             * empty list are distinct states a caller may meet.
             */
            private List<CommentVoListBean> commentVoList;
            private List<String> imgPaths;

            public int getCanComment() {
                return canComment;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeadTime() {
                return deadTime;
            }

            public int getId() {
                return id;
            }

            public String getImgUri() {
                return imgUri;
            }

            public String getLastCommentTime() {
                return lastCommentTime;
            }

            public int getPublisherId() {
                return publisherId;
            }

            public String getPublisherImageUrl() {
                return publisherImageUrl;
            }

            public String getPublisherName() {
                return publisherName;
            }

            public String getTitle() {
                return title;
            }

            public int getTopicType() {
                return topicType;
            }

            public List<CommentVoListBean> getCommentVoList() {
                return commentVoList;
            }

            /**
             * Returns the stored list reference, so edits made through it alter this entry.
             */
            public List<String> getImgPaths() {
                return imgPaths;
            }

            public void setCanComment(int canComment) {
                this.canComment = canComment;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeadTime(String deadTime) {
                this.deadTime = deadTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImgUri(String imgUri) {
                this.imgUri = imgUri;
            }

            public void setLastCommentTime(String lastCommentTime) {
                this.lastCommentTime = lastCommentTime;
            }

            public void setPublisherId(int publisherId) {
                this.publisherId = publisherId;
            }

            public void setPublisherImageUrl(String publisherImageUrl) {
                this.publisherImageUrl = publisherImageUrl;
            }

            public void setPublisherName(String publisherName) {
                this.publisherName = publisherName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicType(int topicType) {
                this.topicType = topicType;
            }

            public void setCommentVoList(List<CommentVoListBean> commentVoList) {
                this.commentVoList = commentVoList;
            }

            public void setImgPaths(List<String> imgPaths) {
                this.imgPaths = imgPaths;
            }

            /**
             * Comment record nested under an entry. This code does not tie its topicId to the
             * enclosing entry's id, so the two values can differ.
             */
            public static class CommentVoListBean {

                private String content;
                private String createTime;
                private int criticUserId;
                private String criticUserName;
                /**
                 * forWho and forWhoName are separate fields with no link kept between them, so
                 * setting one leaves the other unchanged.
                 */
                private int forWho;
                private String forWhoName;
                private int id;
                /**
                 * Plain int that defaults to 0; this class enforces no set of allowed values.
                 */
                private int showOn;
                private int topicId;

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

                public int getTopicId() {
                    return topicId;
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

                public void setTopicId(int topicId) {
                    this.topicId = topicId;
                }
            }
        }
    }
}
