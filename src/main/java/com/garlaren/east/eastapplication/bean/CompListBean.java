/*
 * Holds one company row: id, name, logo, status and an isDefault int. Only isDefault can be
 * changed after loading.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * One company of the user's account list (User/enterpriseinfolist.do).
 */
public class CompListBean {

    private int id;
    private String companyName;
    private String logo;
    private int status;
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Sets this row alone; it does not clear isDefault on other rows, so a caller that keeps a
     * single default must reset the rest itself.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
