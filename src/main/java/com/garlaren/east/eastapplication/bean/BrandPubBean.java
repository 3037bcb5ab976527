package com.garlaren.east.eastapplication.bean;

/**
 * The brand picked for a product: flag 1 = an applied brand (id of the application), else an owned brand.
 */
public class BrandPubBean {
    private int id;
    private String brandName;
    private int flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
