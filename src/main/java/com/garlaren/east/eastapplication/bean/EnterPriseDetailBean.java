/*
 * Maps a page of service providers as a plain list of rows with id, company name, logo, region and
 * contact details, all read-only.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * A page of third-party service providers.
 */
public class EnterPriseDetailBean {
    private String code;
    private String desc;
    /**
     * Null when absent. The class carries no page number or total, only the rows.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String companyName;
        private String logo;
        private String regionName;
        /**
         * Contact name and phone are strings and null when absent.
         */
        private String contactName;
        private String contactPhone;

        public int getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLogo() {
            return logo;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
