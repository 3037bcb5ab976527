/*
 * Holds a nested list result in three levels: the outer object carries code, desc and a DataBean;
 * DataBean carries a pageSize and a list of DataBean2 rows; each DataBean2 row carries product
 * fields plus a list of ChildsBean entries that repeat most of those fields. Data is reached
 * through getData, getData again and getChilds, and any of these returns null if the matching
 * setter was never called. Both row levels add a boolean checked flag that callers set with
 * setChecked and read with getChecked. Lists are stored by reference, so changes made through a
 * returned list show up here.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class ShopCartList {

    /**
     * Kept as a String, so callers compare it as text.
     */
    private String code;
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
     * Page wrapper: pageSize is an int starting at 0, and data is the list of rows; the class does
     * not check that the list size matches pageSize.
     */
    public static class DataBean {

        private int pageSize;
        /**
         * The name data is used at both levels, so outer.getData().getData() yields the row list:
         * the first call returns this DataBean, the second the List.
         */
        private List<DataBean2> data;

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this object's
         * rows.
         */
        public List<DataBean2> getData() {
            return data;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setData(List<DataBean2> data) {
            this.data = data;
        }

        /**
         * One row of the list. Ids such as categoryId, enterpriseInfoId, productId and userId are
         * ints that read 0 when unset.
         */
        public static class DataBean2 {

            /**
             * Quantity is a double, so fractional amounts such as 2.5 are kept as is; no rounding
             * or bounds check happens here.
             */
            private double addCount;
            private String addTime;
            private String brandName;
            private int categoryId;
            private String categoryName;
            private String companyName;
            /**
             * delIds is an int here but a String in ChildsBean, so code copying it between the two
             * levels must convert it.
             */
            private int delIds;
            private int enterpriseInfoId;
            private int id;
            /**
             * Typed Object, so any value fits; callers must check its runtime type before casting.
             */
            private Object ids;
            private String model;
            /**
             * picts is a single String, not a list; any splitting into several pictures happens
             * outside this class.
             */
            private String picts;
            private int productId;
            private String productName;
            private String sku;
            private String unit;
            private int userId;
            /**
             * Child entries of this row; null until setChilds runs, so a caller iterating it must
             * guard for null.
             */
            private List<ChildsBean> childs;
            /**
             * The explicit false matches Java's default for boolean; the value changes only
             * through setChecked, and the accessor is named getChecked rather than isChecked.
             */
            private boolean checked = false;

            public double getAddCount() {
                return addCount;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getBrandName() {
                return brandName;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public boolean getChecked() {
                return checked;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getDelIds() {
                return delIds;
            }

            public int getEnterpriseInfoId() {
                return enterpriseInfoId;
            }

            public int getId() {
                return id;
            }

            public Object getIds() {
                return ids;
            }

            public String getModel() {
                return model;
            }

            public String getPicts() {
                return picts;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getSku() {
                return sku;
            }

            public String getUnit() {
                return unit;
            }

            public int getUserId() {
                return userId;
            }

            public void setAddCount(double addCount) {
                this.addCount = addCount;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setDelIds(int delIds) {
                this.delIds = delIds;
            }

            public void setEnterpriseInfoId(int enterpriseInfoId) {
                this.enterpriseInfoId = enterpriseInfoId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIds(Object ids) {
                this.ids = ids;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setPicts(String picts) {
                this.picts = picts;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * Child entry carrying the row fields again plus isSubmit, status, startMass and
             * verifyTime. Its childs is typed Object rather than a list, so by type the nesting
             * stops at this level.
             */
            public static class ChildsBean {

                /**
                 * addCount is a double as in DataBean2, so values carry across without conversion.
                 */
                private double addCount;
                private String addTime;
                private String brandName;
                private int categoryId;
                private String categoryName;
                /**
                 * Any value fits; a caller must check the runtime type before using it as a
                 * collection.
                 */
                private Object childs;
                private String companyName;
                /**
                 * String here, unlike the int delIds of DataBean2.
                 */
                private String delIds;
                private int enterpriseInfoId;
                private int id;
                private Object ids;
                /**
                 * Accessors are getIsSubmit and setIsSubmit, so under JavaBeans naming rules the
                 * property is isSubmit, not submit.
                 */
                private boolean isSubmit;
                private String model;
                private String picts;
                private int productId;
                private String productName;
                private String sku;
                private String unit;
                private int userId;
                /**
                 * status is an int with no meaning or range given in this class; it starts at 0.
                 */
                private int status;
                /**
                 * startMass is a double here, while ShopProducts keeps a field of the same name as
                 * a String; moving a value between them needs a conversion.
                 */
                private double startMass;
                /**
                 * verifyTime is a String with no date parsing or format check.
                 */
                private String verifyTime;
                /**
                 * No initializer, so it starts false like DataBean2's checked; it changes only
                 * through setChecked.
                 */
                private boolean checked;

                public double getAddCount() {
                    return addCount;
                }

                public String getAddTime() {
                    return addTime;
                }

                public String getBrandName() {
                    return brandName;
                }

                public int getCategoryId() {
                    return categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public boolean getChecked() {
                    return checked;
                }

                public Object getChilds() {
                    return childs;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public String getDelIds() {
                    return delIds;
                }

                public int getEnterpriseInfoId() {
                    return enterpriseInfoId;
                }

                public int getId() {
                    return id;
                }

                public Object getIds() {
                    return ids;
                }

                public boolean getIsSubmit() {
                    return isSubmit;
                }

                public String getModel() {
                    return model;
                }

                public String getPicts() {
                    return picts;
                }

                public int getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getSku() {
                    return sku;
                }

                public String getUnit() {
                    return unit;
                }

                public int getUserId() {
                    return userId;
                }

                public int getStatus() {
                    return status;
                }

                public double getStartMass() {
                    return startMass;
                }

                public String getVerifyTime() {
                    return verifyTime;
                }

                public void setAddCount(double addCount) {
                    this.addCount = addCount;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public void setChilds(Object childs) {
                    this.childs = childs;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public void setDelIds(String delIds) {
                    this.delIds = delIds;
                }

                public void setEnterpriseInfoId(int enterpriseInfoId) {
                    this.enterpriseInfoId = enterpriseInfoId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIds(Object ids) {
                    this.ids = ids;
                }

                public void setIsSubmit(boolean isSubmit) {
                    this.isSubmit = isSubmit;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setPicts(String picts) {
                    this.picts = picts;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStartMass(double startMass) {
                    this.startMass = startMass;
                }

                public void setVerifyTime(String verifyTime) {
                    this.verifyTime = verifyTime;
                }
            }
        }
    }
}
