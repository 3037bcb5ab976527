/*
 * Holds the enterprise part of a registration: name, logo, commit date, address, region id and
 * remark, all read-only. It is Serializable and holds only strings and an int, so it can be
 * written out without needing any other type to be serializable.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;

/**
 * The enterprise part of a Bupin registration.
 */
public class EnterpriseinfoBean implements Serializable {
    private String companyName;
    private String logo;
    /**
     * The commit date is a raw string, and regionId reads 0 when absent.
     */
    private String commitDate;
    private String companyAddress;
    private int regionId;
    private String remark;

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRemark() {
        return remark;
    }
}
