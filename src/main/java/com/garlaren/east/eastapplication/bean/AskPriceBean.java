/*
 * Serializable inquiry sheet that also carries a response status, SheetProduct entries in data,
 * and quoted products in inquirySheetQuotationProducts. Each nested class is Serializable too, so
 * the whole graph serializes together. WaitOfferProductAdapter edits OfferProductBean items and
 * reads their nested SheetProduct.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

public class AskPriceBean implements Serializable{
    public String response;
    public String desc;
    public List<SheetProduct> data;

    /**
     * Per-product entry used both in data and as each OfferProductBean's sheetProduct.
     */
    public static class SheetProduct implements Serializable{
        public String Annex;
        public String AnnexName;
        public int BrandId;
        public String BrandName;
        public int CategoryId;
        public String CategoryName;
        public String CategoryPath;
        public String Industry;
        public int InquirySheetId;
        public String ProductName;
        public int Quantity;
        public String Specification;
    }

    public int Id;
    public int UserId;
    public String Title;
    public int State;
    public int RegionId;
    public String Address;
    public int Receiving;
    public String Reason;
    public int Invoice;
    public int IsContainTax;
    public String Phone;
    public String Name;
    public String Remark;
    public String CompanyName;
    public String PublishDate;
    public int InquiryCostPayStatus;
    public String QuotationEndDate;
    public String ShippingEndDate;

    public String SheetType;
    public int ProductType;
    public int IsBuyerSign;
    public int IsSellerSign;

    public String flag;

    public int QuotedCount;

    public List<OfferProductBean> inquirySheetQuotationProducts;
    /**
     * Reduced form with only an id, a price defaulting to 0 and a type code.
     */
    public static class OfferProductBean1 implements Serializable{
        public int Id;
        public double Price = 0;
        public int type;
    }
    public static class OfferProductBean implements Serializable {
        public int Id;
        public int ProductId;
        public int InquirySheetId;
        public int InquirySheetProductId;
        public int Quantity;
        /**
         * Written by the adapter as Price times Quantity rounded half-up to two decimals, e.g.
         * 3.333 times 3 stores 10.0.
         */
        public double TotalPrice;
        public int ShopId;
        public String Category;
        public String Brand;
        public double SalePrice;
        public int IsSellerSign;
        public int IsBuyerSign;
        /**
         * Overwritten on each price edit; empty or unparseable text stores 0.
         */
        public double Price = 0;
        public String QuotationTime;
        /**
         * These start as empty strings on a new instance, so text built from them shows nothing
         * rather than null.
         */
        public String ProductName = "";
        public String ShopName = "";
        public String SkuId = "";
        public String SKU = "";
        public String Spec = "";
        public String Unit = "";
        public String Pic = "";
        public boolean selected;
        public boolean isChange;
        public double inquiryServiceCost;

        public int position;

        /**
         * Must be set for display, because the adapter reads its ProductName, CategoryName and
         * BrandName.
         */
        public SheetProduct sheetProduct;
    }
}
