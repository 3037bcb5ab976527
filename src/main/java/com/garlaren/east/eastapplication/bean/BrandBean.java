/*
 * Maps the brand list reply. Each brand row has an id, name and logo, plus an isChecked flag.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Brand list reply (`brands/queryBrandsList.do`), shown in the brand filter popup.
 */
public class BrandBean {
    private String code;
    private String desc;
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
        private String name;
        private String logo;
        /**
         * Defaults to false, so a freshly loaded brand reads as unchecked until setIsChecked(true)
         * is called.
         */
        private boolean isChecked;

        public int getId() {
            return id;
        }

        /**
         * Every row field has a setter, so a row can be built or edited by hand as well as read.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
