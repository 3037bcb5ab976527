/*
 * Contract record that links buyer and seller ids to an inquiry sheet and a quoted product, with
 * sign URLs, sign flags and a creation date.
 */
package com.garlaren.east.eastapplication.bean;

public class ContractBean {

    public String Title;
    public int BuyerID;
    public int SellerID;
    public int InquirySheetId;
    public int InquirySheetQuotationProductId;
    public String SellerSignUrl;
    public String BuyerSignUrl;
    public int IsBuyerSign;
    public int IsSellerSign;
    public int Id;
    public String DateCreated;
}
