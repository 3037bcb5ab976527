package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of favourites (`queryFavorites`): products, or suppliers with their company data.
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
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        public static class DataBean2 implements Serializable {
            private int productId;
            private String productName;
            private String picts;
            private String brandName;
            private String brandNames;
            private String brandLogo;
            private String model;
            private String sku;
            private int startMass;
            private String unit;
            private String verifyTime;
            private int status;
            private int enterpriseId;
            private String companyName;
            private String area;
            private int productCount;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getPicts() {
                return picts;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBrandNames() {
                return brandNames;
            }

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

            public int getStartMass() {
                return startMass;
            }

            public String getUnit() {
                return unit;
            }

            public String getVerifyTime() {
                return verifyTime;
            }

            public int getStatus() {
                return status;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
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

            public int getProductCount() {
                return productCount;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }
        }
    }
}
