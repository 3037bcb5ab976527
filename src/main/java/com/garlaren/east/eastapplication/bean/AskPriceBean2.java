/*
 * Holds one supplier's quote on an inquiry sheet: top-level status and signing flags, then a list
 * of quoted product rows. Each row may carry the sheet product it answers as a nested
 * SheetProductBean. Nothing in the class assigns the read-only fields, so their values come from
 * outside it, and unset ones keep Java defaults: null for strings and lists, 0 for the int flags.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The quoted rows of one supplier on an inquiry sheet (inquiry/querySheetQProduct.do):
 * response "200" on success, the seller/buyer signing flags and one row per product.
 */
public class AskPriceBean2 {
    /**
     * Public and also exposed by getResponse, so callers can read or overwrite it directly.
     */
    public String response;
    /**
     * Public with no getter, so the field itself is the only way to read the description.
     */
    public String desc;
    /**
     * Stays 0 when no value was supplied, so 0 cannot be told apart from a missing flag.
     */
    private int IsSellerSign;
    private int IsBuyerSign;
    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public String getResponse() {
        return response;
    }

    public int getIsSellerSign() {
        return IsSellerSign;
    }

    public int getIsBuyerSign() {
        return IsBuyerSign;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Java serialization of a row also writes its SheetProduct field, which is why
     * SheetProductBean implements Serializable too; without that, writing a row would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int Id;
        private String ProductName;
        private String Brand;
        private String SKU;
        private String Spec;
        private String Unit;
        private String Pic;
        private int Quantity;
        private double Price;
        private SheetProductBean SheetProduct;

        public int getId() {
            return Id;
        }

        public String getProductName() {
            return ProductName;
        }

        /**
         * Only name, brand, SKU, unit, quantity and price have setters, so only those can be
         * edited in place; id, spec, picture and the sheet product stay as received.
         */
        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public String getSKU() {
            return SKU;
        }

        public void setSKU(String SKU) {
            this.SKU = SKU;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getPic() {
            return Pic;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        /**
         * Price is a double, so sums can pick up binary rounding error, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public SheetProductBean getSheetProduct() {
            return SheetProduct;
        }
    }

    public static class SheetProductBean implements Serializable {
        private String ProductName;
        private String BrandName;
        private String ExtraBrandNames;
        private String CategoryName;
        private String Specification;
        private String Unit;
        private int Quantity;

        public String getProductName() {
            return ProductName;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getExtraBrandNames() {
            return ExtraBrandNames;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getSpecification() {
            return Specification;
        }

        public String getUnit() {
            return Unit;
        }

        public int getQuantity() {
            return Quantity;
        }
    }
}
