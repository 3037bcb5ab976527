/*
 * Holds one product record as a mutable data object: each private field has a public getter that
 * returns it as stored and a public setter that overwrites it. No value is computed, checked or
 * converted, and no field depends on another, so the only order the class needs is that a setter
 * runs before its getter is read.
 */
package com.garlaren.east.eastapplication.bean.event;

/**
 * Nothing here is derived: prices, counts and names hold exactly what callers last set, and a
 * fresh instance has every int at 0, every double at 0.0 and every String null.
 */
public class ProductDetailBean {

    /**
     * addTime and verifyTime are kept as raw strings and never parsed here, so their format is
     * whatever the setter received.
     */
    private String addTime;
    private String advertise;
    private String birthArea;
    /**
     * Until set, int fields such as brandId read back as 0, so a getter cannot tell an unset id
     * from a real id of 0.
     */
    private int brandId;
    private String brandLogo;
    private String brandName;
    /**
     * The spelling brandsApplayId is shared by the field, getBrandsApplayId and setBrandsApplayId,
     * so renaming one means renaming all three together.
     */
    private int brandsApplayId;
    private int categoryId;
    private String categoryName;
    private int categoryParentId;
    private String categoryParentName;
    private int commentCount;
    private String companyName;
    private int counts;
    private String detail;
    private int enterpriseId;
    private int grade;
    private int id;
    private int isRecommend;
    private String keyword;
    /**
     * marketPrice and maxPrice are binary doubles, so decimal amounts are not exact; for example
     * 0.1 + 0.2 gives 0.30000000000000004, and no rounding is applied in this class.
     */
    private double marketPrice;
    private double maxPrice;
    private String model;
    private String name;
    /**
     * picts is a single String; this class does not split it into separate items.
     */
    private String picts;
    private int productCount;
    private int regionId;
    private int saleCount;
    private String sku;
    private int startMass;
    /**
     * status, grade and isRecommend are plain ints with no range check, so any value, including a
     * negative one, is stored as given.
     */
    private int status;
    private String unit;
    private String verifyTime;
    private int visitCount;

    /**
     * String getters return the stored reference itself, which is null if the matching setter was
     * never called or was passed null.
     */
    public String getAddTime() {
        return addTime;
    }

    public String getAdvertise() {
        return advertise;
    }

    public String getBirthArea() {
        return birthArea;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandsApplayId() {
        return brandsApplayId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryParentId() {
        return categoryParentId;
    }

    public String getCategoryParentName() {
        return categoryParentName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCounts() {
        return counts;
    }

    public String getDetail() {
        return detail;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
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

    public int getProductCount() {
        return productCount;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getSaleCount() {
        return saleCount;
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

    public String getVerifyTime() {
        return verifyTime;
    }

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * Setters overwrite the field with no validation; calling one twice keeps only the last value.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAdvertise(String advertise) {
        this.advertise = advertise;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandsApplayId(int brandsApplayId) {
        this.brandsApplayId = brandsApplayId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryParentId(int categoryParentId) {
        this.categoryParentId = categoryParentId;
    }

    public void setCategoryParentName(String categoryParentName) {
        this.categoryParentName = categoryParentName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * setMarketPrice stores NaN, infinities or negative amounts unchanged, and nothing compares it
     * with maxPrice.
     */
    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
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

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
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

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
