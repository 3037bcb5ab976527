/*
 * Holds one product record as eighteen private fields, each read and written only through its own
 * getter and setter, with only the default constructor, no validation and no logic linking one
 * field to another. Any caller may change any field at any time, so an instance shared between
 * components reflects whichever setter ran last.
 */
package com.garlaren.east.eastapplication.bean;

public class MyProductItem {
    /**
     * Times are kept as raw strings, and nothing here parses or orders them, so comparing addTime
     * with verifyTime needs parsing by the caller.
     */
    private String addTime;
    private String birthArea;
    /**
     * The int fields brandId, categoryId, enterpriseId, id, regionId, startMass, status and userid
     * read as 0 when never set, so 0 doubles as the not-set value for each of them.
     */
    private int brandId;
    private String brandName;
    private int categoryId;
    private int enterpriseId;
    private int id;
    /**
     * A primitive double starts at 0.0, so an item whose price was never set reads as 0.0 rather
     * than as missing, and callers cannot tell the two cases apart from this field alone.
     */
    private double marketPrice;
    private String model;
    private String name;
    private String picts;
    private int regionId;
    private String sku;
    private int startMass;
    private int status;
    private String unit;
    private int userid;
    private String verifyTime;

    public String getAddTime() {
        return addTime;
    }

    public String getBirthArea() {
        return birthArea;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public int getId() {
        return id;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getPicts() {
        return picts;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getSku() {
        return sku;
    }

    public int getStartMass() {
        return startMass;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserid() {
        return userid;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value unchecked, so negative, NaN or infinite prices are kept exactly as given.
     */
    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicts(String picts) {
        this.picts = picts;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStartMass(int startMass) {
        this.startMass = startMass;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
