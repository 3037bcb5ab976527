/*
 * Maps one page of orders: code and desc, with data as a flat list rather than the nested
 * data.data form of InquiryListBean or ProductListItemBean. Each row carries its id, order number,
 * project and supply names, brand names, product kind, express way, status, send time and total
 * cost.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * One page of the buyer's or seller's orders (Order/queryByPagination).
 */
public class OrderListInfoBean {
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
        private String orderNo;
        private String projectName;
        private String supplyName;
        private String brandNames;
        /**
         * productKind, expressWay and status are kept as raw ints with no mapping here.
         */
        private int productKind;
        private int expressWay;
        private int status;
        private String sendTime;
        /**
         * A double, so adding several rows can show binary rounding; format the amount before
         * display.
         */
        private double totalCost;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public String getBrandNames() {
            return brandNames;
        }

        public int getProductKind() {
            return productKind;
        }

        public int getExpressWay() {
            return expressWay;
        }

        public int getStatus() {
            return status;
        }

        public String getSendTime() {
            return sendTime;
        }

        public double getTotalCost() {
            return totalCost;
        }
    }
}
