/*
 * Holds a list response: code and desc at the top level and a list of DataBean summaries, one per
 * entry. Unlike BuyPriceBean, it and its DataBean implement Serializable, so the whole list can go
 * through Java serialization provided the list implementation is serializable. The methods are
 * plain accessors with no checks: data stays null until setData is called, and unset numbers read
 * 0.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选保价列表
 */

public class BuyPriceStoreBean implements Serializable {

    private String code;
    private String desc;
    /**
     * The list is held by reference, so getData returns the same instance passed to setData, and
     * it reads null rather than empty when never set.
     */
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A reduced counterpart of BuyPriceBean.DataBean. Shared fields keep the same names, but there
     * is no quoteList, quotes or address-type field, and feeRate is double here.
     */
    public static class DataBean implements Serializable {

        private String brandNames;
        private int companyId;
        private String companyName;
        private String dealNo;
        private String endTime;
        private double expressFee;
        private double fee;
        /**
         * Held as double, so fractional rates such as 0.5 fit, which the int feeRate in
         * BuyPriceBean.DataBean cannot hold.
         */
        private double feeRate;
        private int id;
        private int invoiceType;
        private int times;

        /**
         * getKinds and setKinds appear before the kinds field is declared. Java lets methods refer
         * to a field declared later in the class, so this order changes nothing.
         */
        public int getKinds() {
            return kinds;
        }

        public void setKinds(int kinds) {
            this.kinds = kinds;
        }

        private int kinds;
        private String protocolNo;
        /**
         * protocolStatus has no text partner here, while status pairs with statusStr; the two
         * status setters remain independent.
         */
        private int protocolStatus;
        private String quoteNo;
        private String quoteTime;
        private String remark;
        private int status;
        private String statusStr;
        /**
         * A double amount, so sums across entries round in binary and need rounding before
         * display.
         */
        private double totalCost;
        private int type;

        public String getBrandNames() {
            return brandNames;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDealNo() {
            return dealNo;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public double getFee() {
            return fee;
        }

        public double getFeeRate() {
            return feeRate;
        }

        public int getId() {
            return id;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getProtocolNo() {
            return protocolNo;
        }

        public int getProtocolStatus() {
            return protocolStatus;
        }

        public String getQuoteNo() {
            return quoteNo;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public int getTimes() {
            return times;
        }

        public double getTotalCost() {
            return totalCost;
        }

        public int getType() {
            return type;
        }

        public void setBrandNames(String brandNames) {
            this.brandNames = brandNames;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDealNo(String dealNo) {
            this.dealNo = dealNo;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setFeeRate(double feeRate) {
            this.feeRate = feeRate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setProtocolNo(String protocolNo) {
            this.protocolNo = protocolNo;
        }

        public void setProtocolStatus(int protocolStatus) {
            this.protocolStatus = protocolStatus;
        }

        public void setQuoteNo(String quoteNo) {
            this.quoteNo = quoteNo;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTotalCost(double totalCost) {
            this.totalCost = totalCost;
        }

        /**
         * The last setter. The class has no equals or hashCode, so de-duplicating entries in a set
         * or list matches only identical instances.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
