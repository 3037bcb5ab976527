package com.garlaren.east.eastapplication.bean;

/**
 * One hot brand of `index/getHotBrandList.do`, shown in the brand tab's hot grid.
 */
public class HotBrand {
    private String brandname;
    private String logo;
    private int sort;

    public String getBrandname() {
        return brandname;
    }

    public String getLogo() {
        return logo;
    }

    public int getSort() {
        return sort;
    }
}
