/*
 * Wraps an invoice-information response: a string code, a desc text and one DataBean payload. The
 * payload holds the bank, company, identification-number, contact and user-id fields of a single
 * invoice record. The outer class only passes the payload through, and the nested class's
 * accessors store and return values unchanged.
 */
package com.garlaren.east.eastapplication.bean;

public class InvoiceInfoBean {

    /**
     * code : 0
     * data : {"bank":"vvnnn","bankAccount":"99090","bankArea":"芜湖市","bankCity":"芜湖市","bankProvince":"安徽省","companyAddress":"1234","companyName":"12345","depositBank":"1234","id":130,"identificationNo":"12345","invoiceType":2,"isDelete":0,"mobile":"1234","userId":8}
     * desc : 发票信息修改成功
     */

    private String code;
    /**
     * A single record rather than a list, so one response carries one invoice entry; it is null
     * until setData runs.
     */
    private DataBean data;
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
     * Keeps the bank location as separate province, city and area strings. The bank, depositBank
     * and bankAccount values are independent strings that are never combined or cross-checked.
     */
    public static class DataBean {
        /**
         * bank : vvnnn
         * bankAccount : 99090
         * bankArea : 芜湖市
         * bankCity : 芜湖市
         * bankProvince : 安徽省
         * companyAddress : 1234
         * companyName : 12345
         * depositBank : 1234
         * id : 130
         * identificationNo : 12345
         * invoiceType : 2
         * isDelete : 0
         * mobile : 1234
         * userId : 8
         */

        private String bank;
        /**
         * Kept as a String, so leading zeros and digit runs longer than a numeric type could hold
         * are preserved exactly as given.
         */
        private String bankAccount;
        private String bankArea;
        private String bankCity;
        private String bankProvince;
        private String companyAddress;
        private String companyName;
        private String depositBank;
        /**
         * The record id; userId further down is a separate int, and neither is checked for range
         * or sign.
         */
        private int id;
        private String identificationNo;
        /**
         * An int code whose meaning this class does not define; any value is stored unchanged.
         */
        private int invoiceType;
        /**
         * An int flag; the class does not act on it, so non-zero values pass through like any
         * other.
         */
        private int isDelete;
        /**
         * A String, so formatting characters such as spaces or a leading plus sign survive
         * unchanged.
         */
        private String mobile;
        private int userId;

        public String getBank() {
            return bank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankArea() {
            return bankArea;
        }

        public String getBankCity() {
            return bankCity;
        }

        public String getBankProvince() {
            return bankProvince;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public int getId() {
            return id;
        }

        public String getIdentificationNo() {
            return identificationNo;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getMobile() {
            return mobile;
        }

        public int getUserId() {
            return userId;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankArea(String bankArea) {
            this.bankArea = bankArea;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
        }

        public void setBankProvince(String bankProvince) {
            this.bankProvince = bankProvince;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentificationNo(String identificationNo) {
            this.identificationNo = identificationNo;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
