/*
 * Plain mutable holder of twelve text fields: two name, phone and card sets, then six company and
 * invoice fields. Every getter returns the stored value unchanged and every setter overwrites it
 * with no check, so empty or null input stays exactly as given. If the JSON is written and read by
 * field name, renaming a field drops any value saved under the old name.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Buyer and invoice details typed into the contract form, kept as JSON between visits.
 */
public class SignInfoBean {
    /**
     * First person set: name1, phone1 and card1 are set and read one by one, so nothing keeps the
     * three in step or checks that all are filled.
     */
    private String name1;
    private String phone1;
    private String card1;
    /**
     * Second set, the same shape as the first, with no link between the two sets.
     */
    private String name2;
    private String phone2;
    private String card2;
    /**
     * Company block, running through companyAddress; each field is free text with no format check
     * on the number or account fields.
     */
    private String companyName;
    private String identificationNo;
    private String depositBank;
    private String bankAccount;
    /**
     * mobile is its own field, separate from phone1 and phone2.
     */
    private String mobile;
    private String companyAddress;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getCard1() {
        return card1;
    }

    public void setCard1(String card1) {
        this.card1 = card1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getCard2() {
        return card2;
    }

    public void setCard2(String card2) {
        this.card2 = card2;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }
}
