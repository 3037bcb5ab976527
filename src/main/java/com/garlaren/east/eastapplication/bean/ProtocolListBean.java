/*
 * Lists the user's contracts in a code/desc envelope with data as a flat list. Each row gives its
 * protocolNo, project, supplier company, finish time, linked order id, order status and an isSee
 * flag. isSee is the only field with a setter, so local code can change it after the reply is
 * read, while every other field stays as received.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * The user's contracts (Protocol/list).
 */
public class ProtocolListBean {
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
        private String protocolNo;
        private String projname;
        private String supplyCompanyName;
        private String finishTime;
        /**
         * Links the contract to an order; reads 0 when unset.
         */
        private int orderId;
        private int orderStatus;
        /**
         * isSee is an int flag; this class gives its values no meaning.
         */
        private int isSee;

        public String getProtocolNo() {
            return protocolNo;
        }

        public String getProjname() {
            return projname;
        }

        public String getSupplyCompanyName() {
            return supplyCompanyName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getIsSee() {
            return isSee;
        }

        public void setIsSee(int isSee) {
            this.isSee = isSee;
        }
    }
}
