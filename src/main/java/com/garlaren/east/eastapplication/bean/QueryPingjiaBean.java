/*
 * Reads the user's comment on an inquiry service inside a code/desc envelope. Its data gives
 * customerId, level and quotationSpeed as ints, and serviceAttitude and suggestion as strings.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * The user's comment on an inquiry service.
 */
public class QueryPingjiaBean {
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
        private int customerId;
        private int level;
        private int quotationSpeed;
        /**
         * serviceAttitude is a String, unlike the int level and quotationSpeed beside it; no
         * conversion is done here.
         */
        private String serviceAttitude;
        private String suggestion;

        public int getCustomerId() {
            return customerId;
        }

        public int getLevel() {
            return level;
        }

        public int getQuotationSpeed() {
            return quotationSpeed;
        }

        public String getServiceAttitude() {
            return serviceAttitude;
        }

        public String getSuggestion() {
            return suggestion;
        }
    }
}
