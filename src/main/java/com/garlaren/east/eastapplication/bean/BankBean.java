/*
 * Maps the bank list reply: a status code and description plus a list of banks, each with a code
 * and a display name, all read-only.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Bank list reply (bank/getBankList.do).
 */
public class BankBean {
    private String code;
    private String desc;
    /**
     * Null when there is no list; check it before iterating.
     */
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
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
