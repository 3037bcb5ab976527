/*
 * Wraps one page of products in a code/desc envelope whose data is an object holding the list, so
 * rows are reached through getData().getData(). Each row gives two ids, name, picts, brand, model,
 * sku, birthArea, startMass with its unit, and verifyTime.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * One page of products (search results, a supplier's products).
 */
public class ProductListItemBean {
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

        public static class DataBean2 {
            /**
             * id and productId are separate fields; nothing here ties one to the other, so send
             * the one the target request expects.
             */
            private int id;
            private int productId;
            private String name;
            /**
             * picts is one String; this class does no splitting or address building on it.
             */
            private String picts;
            private String brandName;
            private String model;
            private String sku;
            private String birthArea;
            /**
             * startMass is an int paired with unit, so it cannot hold a fractional amount.
             */
            private int startMass;
            private String unit;
            /**
             * verifyTime stays a string as sent.
             */
            private String verifyTime;

            public int getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getPicts() {
                return picts;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getModel() {
                return model;
            }

            public String getSku() {
                return sku;
            }

            public String getBirthArea() {
                return birthArea;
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
        }
    }
}
