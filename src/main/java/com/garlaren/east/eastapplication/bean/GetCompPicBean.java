/*
 * Maps a company certification reply. Unlike most envelopes in this package, the payload sits
 * under obj, not data. ObjBean holds the company's registration details, its status fields and
 * several image fields, all read-only.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * A company's certification record and pictures (in obj).
 */
public class GetCompPicBean {
    private String code;
    private String desc;
    /**
     * Null when absent, so check getObj() before reading any field.
     */
    private ObjBean obj;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String companyName;
        private String companyAddress;
        private String companycode;
        private String registeredCapital;
        private String legalPerson;
        private String contactsName;
        private String contactsPhone;
        private String contactsFix;
        private String remark;
        /**
         * certifStatus and status are strings here, whereas CompanyInfoBean keeps them as ints, so
         * compare them with equals rather than as numbers.
         */
        private String certifStatus;
        private String status;
        /**
         * Read-only like every other field, and null when absent.
         */
        private String log;
        /**
         * regionId and enterpriseType are the only int fields and read 0 when absent; every other
         * field is a string and reads null.
         */
        private int regionId;
        private int enterpriseType;
        /**
         * The card type is a string code, not an int as the region and enterprise type are.
         */
        private String cardType;
        /**
         * Each of the seven image fields holds one string rather than a list.
         */
        private String businessimage;
        private String organizationalimage;
        private String taximage;
        private String fitimage;
        private String positiveimage;
        private String flipimage;
        private String proxyimage;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanycode() {
            return companycode;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getContactsFix() {
            return contactsFix;
        }

        public String getRemark() {
            return remark;
        }

        public String getCertifStatus() {
            return certifStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getLog() {
            return log;
        }

        public int getRegionId() {
            return regionId;
        }

        public int getEnterpriseType() {
            return enterpriseType;
        }

        public String getCardType() {
            return cardType;
        }

        public String getBusinessimage() {
            return businessimage;
        }

        public String getOrganizationalimage() {
            return organizationalimage;
        }

        public String getTaximage() {
            return taximage;
        }

        public String getFitimage() {
            return fitimage;
        }

        public String getPositiveimage() {
            return positiveimage;
        }

        public String getFlipimage() {
            return flipimage;
        }

        public String getProxyimage() {
            return proxyimage;
        }
    }
}
