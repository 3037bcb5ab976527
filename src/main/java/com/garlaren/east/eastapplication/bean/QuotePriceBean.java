/*
 * Lists the quotes on an inquiry sheet in a code/desc envelope with data as a flat list. Each
 * quote row implements Serializable and holds only Strings, ints and a double, so one row can be
 * passed whole through Java serialization; the outer class is not Serializable.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The quotes on an inquiry sheet, one per supplier.
 */
public class QuotePriceBean {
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

    public static class DataBean implements Serializable {
        private String quoteNo;
        private String companyName;
        private String brandNames;
        private String quoteTime;
        private String remark;
        /**
         * kinds and status are raw ints from the reply; this class gives them no meaning.
         */
        private int kinds;
        private int status;
        /**
         * endTime is an int, unlike the string quoteTime; its unit is not stated here.
         */
        private int endTime;
        /**
         * A double, so round it before showing it as money.
         */
        private double totalCost;

        public String getQuoteNo() {
            return quoteNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBrandNames() {
            return brandNames;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getKinds() {
            return kinds;
        }

        public int getStatus() {
            return status;
        }

        public int getEndTime() {
            return endTime;
        }

        public double getTotalCost() {
            return totalCost;
        }
    }
}
