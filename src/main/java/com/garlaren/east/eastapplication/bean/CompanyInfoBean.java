/*
 * Maps the companies reply: a list of company records in data and a separate dataExt object
 * holding one enterprise id. Both are read-only and null when absent, so
 * getDataExt().getDecorateEnterpriseId() would then throw NullPointerException. An absent id
 * inside a present dataExt reads as 0.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * The logged-in user's companies (data) and, in dataExt, the id of its Bupin enterprise.
 */
public class CompanyInfoBean {
    private String code;
    private String desc;
    private List<DataBean> data;
    private DataExtBean dataExt;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public DataExtBean getDataExt() {
        return dataExt;
    }

    public static class DataBean {
        private int id;
        private int categery;
        /**
         * certifStatus and status are separate int codes, each 0 when absent.
         */
        private int certifStatus;
        private int status;
        private String companyName;
        private String companyAddress;
        private String contactsName;
        /**
         * The three contact numbers are kept apart, and as strings, so leading zeros survive.
         */
        private String contactsPhone;
        private String contactsTelPhone;
        private String contactsFix;
        /**
         * The ID card number is a string, so it is never treated as a number.
         */
        private String idCardNo;
        private String logo;
        private String remark;

        public int getId() {
            return id;
        }

        public int getCategery() {
            return categery;
        }

        public int getCertifStatus() {
            return certifStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getContactsTelPhone() {
            return contactsTelPhone;
        }

        public String getContactsFix() {
            return contactsFix;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getLogo() {
            return logo;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Carries only the single enterprise id and no other fields.
     */
    public static class DataExtBean {
        private int decorateEnterpriseId;

        public int getDecorateEnterpriseId() {
            return decorateEnterpriseId;
        }
    }
}
