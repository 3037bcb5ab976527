/*
 * Carries one page of point records inside a code/desc/data envelope, where data wraps a single
 * list of records. Unlike GetIntegralBean it does not extend BaseResult and declares the envelope
 * fields itself.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Reply of MemberPoint/queryDetails.do: one page of the user's point records.
 */
public class IntegralBean {

    private String code;
    private String desc;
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
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        public static class DataBean2 {
            /**
             * credits and exchangeType are returned as read, with no sign handling or mapping in
             * this class.
             */
            private int credits;
            private String orderNo;
            private int exchangeType;
            private String createDate;

            public int getCredits() {
                return credits;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getExchangeType() {
                return exchangeType;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
