package com.garlaren.east.eastapplication.bean;

/**
 * One hot brand of the home page (`IndexInfoBean.hotBrands`).
 */
public class HotBrands {
    private int brandid;
    private String brandname;
    private String logo;

    public int getBrandid() {
        return brandid;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getLogo() {
        return logo;
    }
}
