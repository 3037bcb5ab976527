/*
 * Maps a reply with two parts. data is a list of enterprises, each with its region name,
 * certificate list and a nested EnterpriseinfoBean for name and logo. dataExt holds the root
 * category ids and the notice titles. All fields are read-only, and any list or nested object may
 * be null when absent.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Certified Bupin enterprises (data); dataExt holds the root categories and the notices.
 */
public class DecorateBean {
    private String code;
    private String desc;
    private List<DataBean> data;
    private DataExtBean dataExt;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public DataExtBean getDataExt() {
        return dataExt;
    }

    public static class DataBean {
        private int enterpriseid;
        /**
         * A per-row code, separate from the envelope's code field.
         */
        private String code;
        private String regionName;
        private List<String> certificates;
        private EnterpriseinfoBean enterpriseinfo;

        public int getEnterpriseid() {
            return enterpriseid;
        }

        public String getCode() {
            return code;
        }

        public String getRegionName() {
            return regionName;
        }

        public List<String> getCertificates() {
            return certificates;
        }

        public EnterpriseinfoBean getEnterpriseinfo() {
            return enterpriseinfo;
        }

        /**
         * Shares its simple name with the top-level EnterpriseinfoBean class but is a different
         * type, holding only name and logo; inside DataBean the simple name resolves to this
         * nested class.
         */
        public static class EnterpriseinfoBean {
            private String companyName;
            private String logo;

            public String getCompanyName() {
                return companyName;
            }

            public String getLogo() {
                return logo;
            }
        }
    }

    public static class DataExtBean {
        private List<RootCategoriesBean> rootCategories;
        private List<NoticeListBean> noticeList;

        public List<RootCategoriesBean> getRootCategories() {
            return rootCategories;
        }

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        /**
         * Root categories carry only an id, which reads 0 when absent.
         */
        public static class RootCategoriesBean {
            private int id;

            public int getId() {
                return id;
            }
        }

        /**
         * A notice carries only an id and a title.
         */
        public static class NoticeListBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
