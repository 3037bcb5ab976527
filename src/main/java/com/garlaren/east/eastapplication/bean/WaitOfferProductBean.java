/*
 * Describes one quoted product line for an inquiry sheet: quoted and unit prices, quantity, SKU
 * references, and the nested inquiry-sheet product it answers, linked back through
 * InquirySheetProductId.
 */
package com.garlaren.east.eastapplication.bean;

public class WaitOfferProductBean {
    /**
     * id : 493
     * InquirySheetId : 162
     * ProductId : 612
     * SalePrice : 12000
     * QuotationTime : 2016-12-07 18:03:23
     * ProductName : 联想昭阳K4e-IML 6YC2ACA1CD
     * SKU : 601007306827
     * Quantity : 10
     * SkuId : 3629
     * Price : 12000
     * Unit : 台
     * InquirySheetProductId : 1270
     * sheetProduct : {"id":1270,"InquirySheetId":162,"ProductName":"イambv,","CategoryId":5,"Specification":"","Quantity":10,"BrandId":8,"CategoryPath":"电脑整机>笔记本>游戏本","Industry":"","Unit":"","Annex":"","AnnexName":""}
     */

    public int id;
    public int InquirySheetId;
    public int ProductId;
    public double SalePrice;
    public String QuotationTime;
    public String ProductName;
    public String SKU;
    /**
     * Image reference that is not present in the sample payload.
     */
    public String Pic;
    public int Quantity;
    /**
     * A String here, while the sample sends a number and ProductId is an int.
     */
    public String SkuId;
    public double Price;
    public String Unit;
    public int InquirySheetProductId;
    /**
     * The requested item this quote answers; its id matches InquirySheetProductId in the sample
     * (1270).
     */
    public SheetProductBean sheetProduct;

    public static class SheetProductBean {
        /**
         * id : 1270
         * InquirySheetId : 162
         * ProductName : イambv,
         * CategoryId : 5
         * Specification :
         * Quantity : 10
         * BrandId : 8
         * CategoryPath : 电脑整机>笔记本>游戏本
         * Industry :
         * Unit :
         * Annex :
         * AnnexName :
         */

        public int id;
        public int InquirySheetId;
        public String ProductName;
        public int CategoryId;
        public String Specification;
        public int Quantity;
        public int BrandId;
        /**
         * Path of category names joined by '>', running from broad to narrow as in the sample.
         */
        public String CategoryPath;
        public String Industry;
        public String Unit;
        public String Annex;
        public String AnnexName;
    }
}
