/*
 * Holds one customer rating of an inquiry sheet, made of two scores plus a free-text suggestion;
 * every field is a String, even the numeric ids and scores.
 */
package com.garlaren.east.eastapplication.bean;

public class QueryCommentBean {


    /**
     * Id : 000454c6-5d3d-4dbf-ae2c-65c48c59f758
     * InquirySheetId : 347
     * CustomerId : 11
     * QuotationSpeed : 2
     * ServiceAttitude : 2
     * Suggestion : 很好
     */

    public String Id;
    public String InquirySheetId;
    public String CustomerId;
    public String QuotationSpeed;
    public String ServiceAttitude;
    public String Suggestion;
}
