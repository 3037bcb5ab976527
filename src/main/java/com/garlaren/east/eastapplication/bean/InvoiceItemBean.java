/*
 * Holds one saved invoice detail: company data, identificationNo, mobile, bank and bank location,
 * and a default flag. It implements Serializable and every field is an int or a String, so an
 * instance can be passed whole through Java serialization. There are getters only, so nothing here
 * changes a field once it is set.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;

/**
 * One saved invoice detail of the user (InvoiceManage/invoiceList.do), handed to the edit screen.
 */
public class InvoiceItemBean implements Serializable {
    /**
     * An unset id reads as 0, the int default.
     */
    private int id;
    private String companyName;
    private String identificationNo;
    private String companyAddress;
    private String mobile;
    private String depositBank;
    private String bankAccount;
    private String bank;
    private String bankProvince;
    private String bankCity;
    private String bankArea;
    /**
     * The default flag is an int rather than a boolean; the class does not say which value marks
     * the default.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBank() {
        return bank;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankArea() {
        return bankArea;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
