/*
 * Holds a response reporting new comments: a string status code, a description text, an untyped
 * extension slot, and a nested payload with a new-comment count and a photo string. Each member is
 * a plain getter or setter with no checks or conversion.
 */
package com.garlaren.east.eastapplication.bean;

public class GetNewCommentInfoBean {

    /**
     * code : 0
     * desc : 有新评价信息
     * dataExt : null
     */

    private String code;
    /**
     * The payload object stays null until setData is called, so check it before calling its
     * getters.
     */
    private DataBean data;
    private Object dataExt;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static class DataBean {
        /**
         * newCommentNum : 6
         */

        private String lastCriticUserPhoto;
        /**
         * An int, so it reads 0 when it was never set, which cannot be told apart from a reported
         * zero.
         */
        private int newCommentNum;

        public String getLastCriticUserPhoto() {
            return lastCriticUserPhoto;
        }

        public int getNewCommentNum() {
            return newCommentNum;
        }

        public void setLastCriticUserPhoto(String lastCriticUserPhoto) {
            this.lastCriticUserPhoto = lastCriticUserPhoto;
        }

        public void setNewCommentNum(int newCommentNum) {
            this.newCommentNum = newCommentNum;
        }
    }
}
