/*
 * Maps the detail of one inquiry sheet: a code and description envelope around a DataBean that
 * holds the sheet's terms and its product lines. All fields are read-only. Unset numbers read as
 * 0, and unset strings or lists read as null.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Inquiry sheet detail (Inquiry/querySheetDetail.do): receiving way, invoice type, deadline, region and product lines.
 */
public class AskPriceDetailBean {
    private String code;
    private String desc;
    /**
     * Null when there is no data object, so getData().getProducts() would throw
     * NullPointerException; check it first.
     */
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
         * Receiving way and invoice type are plain int codes, and 0 is also what an absent value
         * reads as.
         */
        private int receiving;
        private int invoice;
        /**
         * The deadline is kept as the raw string and not parsed into a date.
         */
        private String endTime;
        private int regionId;
        private String remark;
        private List<ProductsBean> products;

        public int getReceiving() {
            return receiving;
        }

        public int getInvoice() {
            return invoice;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getRegionId() {
            return regionId;
        }

        public String getRemark() {
            return remark;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Serializable so a product line can be written out on its own; it holds only strings,
         * ints and doubles, so nothing else needs to be serializable.
         */
        public static class ProductsBean implements Serializable {
            private int id;
            private String productName;
            private String brandNames;
            private String model;
            private String sku;
            private String unit;
            /**
             * Quantity is a double here, unlike the int in AskPriceBean2 rows, so fractional
             * amounts such as 2.5 are kept.
             */
            private double quantity;
            private double price;

            public int getId() {
                return id;
            }

            public String getProductName() {
                return productName;
            }

            public String getBrandNames() {
                return brandNames;
            }

            public String getModel() {
                return model;
            }

            public String getSku() {
                return sku;
            }

            public String getUnit() {
                return unit;
            }

            public double getQuantity() {
                return quantity;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
