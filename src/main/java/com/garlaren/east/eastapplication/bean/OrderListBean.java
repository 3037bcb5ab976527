/*
 * Serializable order record holding amounts, addresses, shipping, invoice, payment and party
 * details, with its line items in orderItems. The item class is also Serializable, which
 * serializing an order that holds items requires. Freight is an int while the other amounts are
 * doubles, so it holds whole units only.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    /**
     * 订单金额
     */
    public double ProductTotalAmount;
    /**
     * 物流费
     */
    public int Freight;
    /**
     * 折扣金额
     */
    public double DiscountAmount;
    /**
     * 退款金额
     */
    public double RefundTotalAmount;

    /**
     * The order id is a long, and each item's OrderId is a long as well.
     */
    public long Id;

    public String OrderDate;

    public int RegionId;
    public int TopRegionId;

    public String RegionFullName;
    public String Address;

    public String CellPhone;

    public String ShipOrderNumber;
    public String ExpressCompanyName;
    public String PaymentTypeName;

    public String InvoiceTitle;
    public int InvoiceType;

    public int ShopId;
    public String ShopName;
    public String GatewayOrderId;

    public String ReceivingName;//连续多少天没收货的那个收货标题

    public String ShipTo;
    public int OrderStatus;
    public int UserId;
    public String UserName;
    public String Seller;
    public String Buyer;
    public String PaymentTypeGateway;
    public String PAID;
    public String PayRemark;
    /**
     * Line items of this order, each an OrderItemsBean.
     */
    public List<OrderItemsBean> orderItems;

    /**
     * Line item whose money fields are doubles and whose Quantity and ReturnQuantity are ints.
     */
    public static class OrderItemsBean implements Serializable{

        public long OrderId;
        public String SkuId;
        public int ProductId;
        public String ProductName;
        public String SKU;
        public int Quantity;
        public double CostPrice;
        public double SalePrice;
        public double RealTotalPrice;
        public String ThumbnailsUrl;
        public double CommisRate;
        //退款数量
        public int ReturnQuantity;
        public double RefundPrice;
        public int Id;
        public int ShopId;
        public String Size;
        public String ProductBrand;
        public String Color;
        public String Version;
        public String brandNames;
        public String Unit;
        public double DiscountAmount;
    }
}
