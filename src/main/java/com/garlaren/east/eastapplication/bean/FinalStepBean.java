/*
 * Maps the final-step reply: an envelope code and description around a DataBean holding the new
 * order id and contract number.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Reply of the e-sign final step: the order and contract it made.
 */
public class FinalStepBean {
    private String code;
    private String desc;
    /**
     * Null when there is no data, so check it before reading orderId; inside a present DataBean,
     * an absent orderId reads as 0.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int orderId;
        private String protocolNo;

        public int getOrderId() {
            return orderId;
        }

        public String getProtocolNo() {
            return protocolNo;
        }
    }
}
