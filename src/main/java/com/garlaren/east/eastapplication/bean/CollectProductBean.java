/*
 * Maps one page of favourites. The envelope's data is an object whose own data field is the list,
 * read as getData().getData(). Each DataBean2 has both product and supplier fields, and any field
 * left unset reads as null or 0.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Fav/queryFav.do: one page of the user's favourite products (ttype 0) or suppliers
 * (ttype 1).
 */
public class CollectProductBean {

    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * May be null, and so may the enclosing DataBean.
         */
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        /**
         * A favourite product or supplier. Also handed to the supplier screen as an extra.
         */
        public static class DataBean2 implements Serializable {
            /**
             * Reads 0 when absent, as enterpriseId and productCount do.
             */
            private int productId;
            private String productName;
            private String brandName;
            /**
             * brandName and brandNames are separate fields, and only brandNames has a setter.
             */
            private String brandNames;
            private String brandLogo;
            private String model;
            private String sku;
            /**
             * Pictures are kept as one raw string, not a list.
             */
            private String picts;
            private String unit;
            private int startMass;
            private int status;
            private String verifyTime;
            private String companyName;
            private String area;
            private int enterpriseId;
            private int productCount;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBrandNames() {
                return brandNames;
            }

            /**
             * Only brandNames, brandLogo, companyName, area, enterpriseId and productCount have
             * setters, so only those can be filled or changed after loading.
             */
            public void setBrandNames(String brandNames) {
                this.brandNames = brandNames;
            }

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getModel() {
                return model;
            }

            public String getSku() {
                return sku;
            }

            public String getPicts() {
                return picts;
            }

            public String getUnit() {
                return unit;
            }

            public int getStartMass() {
                return startMass;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Verification time is kept as a raw string.
             */
            public String getVerifyTime() {
                return verifyTime;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public int getProductCount() {
                return productCount;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }
        }
    }
}
