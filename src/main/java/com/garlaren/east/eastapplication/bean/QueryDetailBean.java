/*
 * Parses one order's detail reply. The code/desc envelope wraps a DataBean that holds the order's
 * own fields and several nested parts: the company info, contract extras, quote totals, purchased
 * product rows, shipments and payment records. Each part is a static class read through its getter
 * on DataBean, and any part or list stays null when not filled. Only the product rows have
 * setters, so they are the one part code can change after reading; all other values stay as
 * received.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Order detail (Order/queryDetail): order, contract extras, quote totals, products, shipments and payments.
 */
public class QueryDetailBean {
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
        private String orderNo;
        private String projectName;
        private String address;
        /**
         * status is the raw int and statusStr a ready text; both come from the reply, and this
         * class does not keep them in step.
         */
        private int status;
        private String statusStr;
        /**
         * The three times are plain strings; each stays null if the reply does not send it.
         */
        private String sendTime;
        private String finishTime;
        private String closedTime;
        private int productKind;
        /**
         * Text as sent; nothing here derives it from other fields.
         */
        private String receivedStr;
        /**
         * A long, unlike the double totalCost in QuoteStatisticBean and OrderListInfoBean; this
         * class neither relates the two nor states a unit.
         */
        private long totalCostLong;
        private EnterpriseinfoBean enterpriseinfo;
        private ProtocolExtraInfoBean protocolExtraInfo;
        private QuoteStatisticBean quoteStatistic;
        private List<PurchaseProductListBean> purchaseProductList;
        private List<OrderTransferListBean> orderTransferList;
        private List<OrderFlowListBean> orderFlowList;

        public String getOrderNo() {
            return orderNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getClosedTime() {
            return closedTime;
        }

        public int getProductKind() {
            return productKind;
        }

        public String getReceivedStr() {
            return receivedStr;
        }

        public long getTotalCostLong() {
            return totalCostLong;
        }

        public EnterpriseinfoBean getEnterpriseinfo() {
            return enterpriseinfo;
        }

        public ProtocolExtraInfoBean getProtocolExtraInfo() {
            return protocolExtraInfo;
        }

        public QuoteStatisticBean getQuoteStatistic() {
            return quoteStatistic;
        }

        public List<PurchaseProductListBean> getPurchaseProductList() {
            return purchaseProductList;
        }

        public List<OrderTransferListBean> getOrderTransferList() {
            return orderTransferList;
        }

        public List<OrderFlowListBean> getOrderFlowList() {
            return orderFlowList;
        }

        /**
         * Only the company name is mapped from the enterprise info; other keys in that object are
         * dropped.
         */
        public static class EnterpriseinfoBean {
            private String companyName;

            public String getCompanyName() {
                return companyName;
            }
        }

        /**
         * Contract extras: protocolCode plus shipTo1 and contanctPhone1, whose names are used as
         * they stand.
         */
        public static class ProtocolExtraInfoBean {
            private String protocolCode;
            private String shipTo1;
            private String contanctPhone1;

            public String getProtocolCode() {
                return protocolCode;
            }

            public String getShipTo1() {
                return shipTo1;
            }

            public String getContanctPhone1() {
                return contanctPhone1;
            }
        }

        /**
         * Quote totals: invoiceType and expressType are raw ints, and expressFee, fee and
         * totalCost are doubles; no method here checks that totalCost equals the others combined.
         */
        public static class QuoteStatisticBean {
            private int invoiceType;
            private int expressType;
            private double expressFee;
            private double fee;
            private double totalCost;

            public int getInvoiceType() {
                return invoiceType;
            }

            public int getExpressType() {
                return expressType;
            }

            public double getExpressFee() {
                return expressFee;
            }

            public double getFee() {
                return fee;
            }

            public double getTotalCost() {
                return totalCost;
            }
        }

        /**
         * One purchased product row. Every field but sku has a setter, so a row can be filled or
         * edited locally, while sku can only be read.
         */
        public static class PurchaseProductListBean {
            private String productName;
            private String brandName;
            private String model;
            private String sku;
            private String unit;
            /**
             * quantity and price are doubles, so a row's quantity times price can carry rounding
             * error; round when showing money. For example, 3 times 0.1 gives 0.30000000000000004.
             */
            private double quantity;
            private double price;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getSku() {
                return sku;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getQuantity() {
                return quantity;
            }

            public void setQuantity(double quantity) {
                this.quantity = quantity;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * One shipment: status and sendType as raw ints, transferCom and transCode, then the
         * sending side (province, time, shipper contact, phone, address) and the receiving side
         * (province, time, user). All fields are read-only.
         */
        public static class OrderTransferListBean {
            private int status;
            private int sendType;
            private String transferCom;
            private String transCode;
            private String sendProv;
            private String sendTime;
            private String shipperContact;
            private String shipperPhone;
            private String shipperAdd;
            private String reachProv;
            private String reachTime;
            private String reachUser;

            public int getStatus() {
                return status;
            }

            public int getSendType() {
                return sendType;
            }

            public String getTransferCom() {
                return transferCom;
            }

            public String getTransCode() {
                return transCode;
            }

            public String getSendProv() {
                return sendProv;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getShipperContact() {
                return shipperContact;
            }

            public String getShipperPhone() {
                return shipperPhone;
            }

            public String getShipperAdd() {
                return shipperAdd;
            }

            public String getReachProv() {
                return reachProv;
            }

            public String getReachTime() {
                return reachTime;
            }

            public String getReachUser() {
                return reachUser;
            }
        }

        /**
         * One payment record with subject, payNo, payMoneyStr and payTime; the amount is
         * preformatted text, so it must be parsed before it can be summed.
         */
        public static class OrderFlowListBean {
            private String subject;
            private String payNo;
            private String payMoneyStr;
            private String payTime;

            public String getSubject() {
                return subject;
            }

            public String getPayNo() {
                return payNo;
            }

            public String getPayMoneyStr() {
                return payMoneyStr;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
