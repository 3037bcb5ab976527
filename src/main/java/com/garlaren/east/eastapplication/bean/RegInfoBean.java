/*
 * Read-only holder of a result: a code and desc text, the registration record in data, and dataExt
 * with its patent list; the nested static classes follow the nesting of the data they hold.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * A Bupin enterprise registration (data) and, in dataExt, its patents.
 */
public class RegInfoBean {
    private String code;
    private String desc;
    /**
     * data and dataExt are independent of each other: either can be null while the other is set,
     * so each getter's result needs its own null check.
     */
    private DataBean data;
    private DataExtBean dataExt;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public DataExtBean getDataExt() {
        return dataExt;
    }

    /**
     * The lists here are returned as stored, not copied, so a caller that edits one edits this
     * object.
     */
    public static class DataBean {
        private String statu;
        private String code;
        private String addtime;
        private String regionName;
        private List<String> certificates;
        private List<KeyValueVo> categories;
        private EnterpriseinfoBean enterpriseinfo;
        private List<EnterprisephotoBean> enterprisephotoList;

        public String getStatu() {
            return statu;
        }

        public String getCode() {
            return code;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRegionName() {
            return regionName;
        }

        public List<String> getCertificates() {
            return certificates;
        }

        public List<KeyValueVo> getCategories() {
            return categories;
        }

        public EnterpriseinfoBean getEnterpriseinfo() {
            return enterpriseinfo;
        }

        public List<EnterprisephotoBean> getEnterprisephotoList() {
            return enterprisephotoList;
        }

        /**
         * Only orgPath is kept for each photo.
         */
        public static class EnterprisephotoBean {
            private String orgPath;

            public String getOrgPath() {
                return orgPath;
            }
        }
    }

    /**
     * patents stays null if it is never filled.
     */
    public static class DataExtBean {
        private List<PatentsBean> patents;

        public List<PatentsBean> getPatents() {
            return patents;
        }
    }
}
