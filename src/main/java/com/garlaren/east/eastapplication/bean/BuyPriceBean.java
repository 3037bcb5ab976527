/*
 * Holds the response for one quote. A code and desc pair sits at the top level, with one DataBean
 * carrying the quote's terms, and that DataBean in turn holds a list of QuoteListBean line items.
 * No method computes anything: each getter returns the field as last set and each setter
 * overwrites that one field, so the object graph is filled field by field by whatever code calls
 * the setters. Unset fields keep Java defaults: null for strings, objects and the list, 0 for
 * numbers, and false for view. None of the three classes implements Serializable.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * 选保价
 */

public class BuyPriceBean {

    /**
     * The top-level status is kept as text, so callers compare it with string equality rather than
     * as a number.
     */
    private String code;
    /**
     * The single payload object stays null until setData is called, so readers need a null check
     * before going into it.
     */
    private DataBean data;
    /**
     * Text returned beside code; it reads null when never set.
     */
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A static nested class, so it can be created without an outer BuyPriceBean instance and then
     * handed to setData. Every field is independent: nothing keeps the fees, the totals and the
     * line items consistent with each other.
     */
    public static class DataBean {
        private String brandNames;
        /**
         * Ids and codes are int, so an absent value reads as 0. A companyId of 0 therefore cannot
         * be told apart from a missing one, and the same holds for id, expressType, invoiceType,
         * status and type below.
         */
        private int companyId;
        private String companyName;
        private String dealNo;
        private String endTime;
        /**
         * Money amounts here are double, so adding fee, expressFee and totalCost carries binary
         * rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, so round before display or
         * comparison.
         */
        private double expressFee;
        private int expressType;
        private double fee;
        private int id;
        private int invoiceType;
        private int times;
        private int kinds;
        private String projectName;
        private String protocolNo;
        private int protocolStatus;
        /**
         * protocolStatus and status each have an int code paired with a String form. The setters
         * do not tie them, so setting one leaves its partner unchanged.
         */
        private String protocolStatusStr;
        private String quoteEndTime;
        private String quoteNo;
        private String quoteTime;
        private int quoteType;
        /**
         * quotes is plain text, while quoteList holds structured lines; nothing here keeps the two
         * in step.
         */
        private String quotes;
        private String receiveAddr;
        private String remark;
        private int status;
        private String statusStr;
        private double totalCost;
        private double totalCostLong;
        private int type;
        /**
         * The only boolean field. Its getter is named isView, following the bean convention for
         * booleans, so bean-based tools see a property named view.
         */
        private boolean view;
        /**
         * The list is stored by reference. getQuoteList returns the same object passed to
         * setQuoteList, so adding to it or clearing it changes this bean's content. It reads null,
         * not empty, until set.
         */
        private List<QuoteListBean> quoteList;
        /**
         * Held as int, so only whole numbers fit, unlike the double feeRate in
         * BuyPriceStoreBean.DataBean.
         */
        private int feeRate;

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

        public int getExpressType() {
            return expressType;
        }

        public double getFee() {
            return fee;
        }

        public int getId() {
            return id;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public int getKinds() {
            return kinds;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProtocolNo() {
            return protocolNo;
        }

        public int getProtocolStatus() {
            return protocolStatus;
        }

        public String getProtocolStatusStr() {
            return protocolStatusStr;
        }

        public String getQuoteEndTime() {
            return quoteEndTime;
        }

        public String getQuoteNo() {
            return quoteNo;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public int getQuoteType() {
            return quoteType;
        }

        public String getQuotes() {
            return quotes;
        }

        public String getReceiveAddr() {
            return receiveAddr;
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

        public double getTotalCostLong() {
            return totalCostLong;
        }

        public int getType() {
            return type;
        }

        public boolean isView() {
            return view;
        }

        public List<QuoteListBean> getQuoteList() {
            return quoteList;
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

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setKinds(int kinds) {
            this.kinds = kinds;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProtocolNo(String protocolNo) {
            this.protocolNo = protocolNo;
        }

        public void setProtocolStatus(int protocolStatus) {
            this.protocolStatus = protocolStatus;
        }

        public void setProtocolStatusStr(String protocolStatusStr) {
            this.protocolStatusStr = protocolStatusStr;
        }

        public void setQuoteEndTime(String quoteEndTime) {
            this.quoteEndTime = quoteEndTime;
        }

        public void setQuoteNo(String quoteNo) {
            this.quoteNo = quoteNo;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public void setQuoteType(int quoteType) {
            this.quoteType = quoteType;
        }

        public void setQuotes(String quotes) {
            this.quotes = quotes;
        }

        public void setReceiveAddr(String receiveAddr) {
            this.receiveAddr = receiveAddr;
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

        public void setTotalCostLong(double totalCostLong) {
            this.totalCostLong = totalCostLong;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setView(boolean view) {
            this.view = view;
        }

        /**
         * No copy is made: after this call the caller's list and the bean share one instance.
         */
        public void setQuoteList(List<QuoteListBean> quoteList) {
            this.quoteList = quoteList;
        }

        /**
         * These feeRate accessors sit after the other setters; member order has no effect on
         * behaviour.
         */
        public int getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(int feeRate) {
            this.feeRate = feeRate;
        }

        /**
         * One line item inside quoteList. Like its parent it is static and has only plain
         * accessors, so price, quantity and totalCost are never checked against each other. A
         * price of 2.5 with quantity 4 can still carry any totalCost, not necessarily 10.0.
         */
        public static class QuoteListBean {

            private String brandIds;
            private String brandNames;
            private int companyId;
            private int id;
            private int label;
            private String model;
            private double price;
            private String productName;
            /**
             * Quantity is int here, so only whole counts fit, whereas ProductsBean in
             * BuyPriceDetailBean holds quantity as double.
             */
            private int quantity;
            private int same;
            private int select;
            private String sheetCode;
            /**
             * Typed as Object, so whatever the setter receives is kept as is. Callers must check
             * its runtime type before casting.
             */
            private Object shortDescription;
            private String sku;
            private double totalCost;
            private double totalCostLong;
            private String unit;

            public String getBrandIds() {
                return brandIds;
            }

            public String getBrandNames() {
                return brandNames;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getId() {
                return id;
            }

            public int getLabel() {
                return label;
            }

            public String getModel() {
                return model;
            }

            public double getPrice() {
                return price;
            }

            public String getProductName() {
                return productName;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getSame() {
                return same;
            }

            public int getSelect() {
                return select;
            }

            public String getSheetCode() {
                return sheetCode;
            }

            /**
             * Returns the stored Object unchanged; casting it to a type it does not have throws
             * ClassCastException.
             */
            public Object getShortDescription() {
                return shortDescription;
            }

            public String getSku() {
                return sku;
            }

            /**
             * totalCost and totalCostLong are both double and are set separately; neither is
             * computed from the other or from price.
             */
            public double getTotalCost() {
                return totalCost;
            }

            public double getTotalCostLong() {
                return totalCostLong;
            }

            public String getUnit() {
                return unit;
            }

            public void setBrandIds(String brandIds) {
                this.brandIds = brandIds;
            }

            public void setBrandNames(String brandNames) {
                this.brandNames = brandNames;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLabel(int label) {
                this.label = label;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSame(int same) {
                this.same = same;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public void setSheetCode(String sheetCode) {
                this.sheetCode = sheetCode;
            }

            public void setShortDescription(Object shortDescription) {
                this.shortDescription = shortDescription;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setTotalCost(double totalCost) {
                this.totalCost = totalCost;
            }

            public void setTotalCostLong(double totalCostLong) {
                this.totalCostLong = totalCostLong;
            }

            /**
             * The class declares no equals or hashCode, so two items with identical fields still
             * compare unequal. List lookups such as contains or indexOf therefore match only the
             * same instance.
             */
            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
