/*
 * Holds one product's brand name, name, picture, sku, startMass and unit as Strings and its
 * productId as an int, with plain getters and setters and no checks.
 */
package com.garlaren.east.eastapplication.bean;

public class ShopProducts {

    private String brandName;
    private int productId;
    private String productName;
    private String showPic;
    private String sku;
    /**
     * startMass is a String here, so a caller that needs a number must parse it, for example with
     * Double.parseDouble, which throws NumberFormatException on text such as "" or "abc".
     */
    private String startMass;
    private String unit;

    public String getBrandName() {
        return brandName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getShowPic() {
        return showPic;
    }

    public String getSku() {
        return sku;
    }

    public String getStartMass() {
        return startMass;
    }

    public String getUnit() {
        return unit;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStartMass(String startMass) {
        this.startMass = startMass;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
