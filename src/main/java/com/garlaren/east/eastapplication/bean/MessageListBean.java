package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Reply of message/queryMessage: one page of the user's messages.
 */
public class MessageListBean {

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
        private int id;
        private String message;
        /**
         * "1" read, "0" unread.
         */
        private String isRead;
        private String createDate;
        /**
         * "key=value" pairs joined by '|', naming the order or inquiry the message is about.
         */
        private String urlparm;
        /**
         * Local only: 1 while the row is checked for deletion.
         */
        private int delete;

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUrlparm() {
            return urlparm;
        }

        public int getDelete() {
            return delete;
        }

        public void setDelete(int delete) {
            this.delete = delete;
        }
    }
}
