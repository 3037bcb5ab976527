/*
 * Holds a paged list of company records in three nested levels. The outer object carries a code
 * string and a desc string beside one DataBean. The DataBean carries page counters and a list of
 * DataBean2 entries, and each DataBean2 is a flat record of company fields. Every getter returns
 * the stored value and every setter overwrites it with no check, so a caller reaches a record by
 * calling getData() on the outer object, then getData() on the DataBean, then indexing the list.
 * All three classes implement Serializable, so the tree can go through Java serialization as one
 * object graph.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset references stay null, so getData() returns null until setData is called; a caller walking
 * down to the record list must check each level before dereferencing it.
 */
public class SuppliersListItemBean implements Serializable {

    private String code;
    /**
     * Holds the page counters and the list together, so replacing it with setData drops the
     * previous page's counters and records in one step.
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
     * Declared static, so it can be created without an outer instance. Its counters and its list
     * are stored independently, so nothing here keeps currentPage, totalPage or totalNum
     * consistent with the list size.
     */
    public static class DataBean implements Serializable {

        private int currentPage;
        private String pageCode;
        /**
         * Stored as given and never used in a calculation: with totalNum 23 and pageSize 10 a
         * caller would expect totalPage 3, but that value appears only if it was set.
         */
        private int pageSize;
        private int star;
        private int totalNum;
        private int totalPage;
        /**
         * Java serialization of a DataBean succeeds only if the runtime List object behind this
         * field is itself serializable, because the List interface does not extend Serializable.
         */
        private List<DataBean2> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<DataBean2> getData() {
            return data;
        }

        public String getPageCode() {
            return pageCode;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getStar() {
            return star;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setData(List<DataBean2> data) {
            this.data = data;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One record in the page list. Numeric fields are int and default to 0, so an unset count
         * or id cannot be told apart from a real 0, while String fields default to null.
         */
        public static class DataBean2 implements Serializable {

            private String brandLogo;
            private String brandNames;
            private int cardType;
            private int categery;
            private int certifStatus;
            private String companyAddress;
            private String companyName;
            private int enterpriseId;
            private int enterpriseType;
            private int id;
            private int isDefault;
            private String photo;
            private int productCount;
            private int regionId;
            /**
             * Held as an int, so no value above 2147483647 can be stored here.
             */
            private int registeredCapital;
            private int status;
            /**
             * Kept as a String, while ThirdCompBean stores userId as an int, so copying between
             * the two needs a parse or format step.
             */
            private String userId;

            public String getBrandLogo() {
                return brandLogo;
            }

            public String getBrandNames() {
                return brandNames;
            }

            public int getCardType() {
                return cardType;
            }

            public int getCategery() {
                return categery;
            }

            public int getCertifStatus() {
                return certifStatus;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public int getEnterpriseType() {
                return enterpriseType;
            }

            public int getId() {
                return id;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public String getPhoto() {
                return photo;
            }

            public int getProductCount() {
                return productCount;
            }

            public int getRegionId() {
                return regionId;
            }

            public int getRegisteredCapital() {
                return registeredCapital;
            }

            public int getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public void setBrandNames(String brandNames) {
                this.brandNames = brandNames;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public void setCategery(int categery) {
                this.categery = categery;
            }

            public void setCertifStatus(int certifStatus) {
                this.certifStatus = certifStatus;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseType(int enterpriseType) {
                this.enterpriseType = enterpriseType;
            }

            /**
             * Set independently of enterpriseId; nothing in this class ties the two values
             * together.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public void setRegisteredCapital(int registeredCapital) {
                this.registeredCapital = registeredCapital;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
