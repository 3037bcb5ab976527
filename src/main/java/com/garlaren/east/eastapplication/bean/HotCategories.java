/*
 * Stores one category entry: a display name, an int id, a logo string, a separate string category
 * identifier and an int sort value, each reached through a getter and setter with no validation.
 */
package com.garlaren.east.eastapplication.bean;

public class HotCategories {
    private String categoryName;
    private int id;
    private String logo;
    /**
     * A string identifier kept beside the int id; neither is derived from the other.
     */
    private String prdcategoryid;
    private int sort;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrdcategoryid() {
        return prdcategoryid;
    }

    public int getSort() {
        return sort;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPrdcategoryid(String prdcategoryid) {
        this.prdcategoryid = prdcategoryid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
