/*
 * Maps a brand search reply that nests twice: the envelope's data is an object whose own data
 * field is the list of brands.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Brands matching a search keyword (`brands/queryProductListByProductName.do`), one page.
 */
public class BrandForStrBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The brands are therefore read as getData().getData(), and either level may be null when
         * absent.
         */
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        /**
         * Search results are read-only, unlike BrandBean rows, and carry no checked flag.
         */
        public static class DataBean2 {
            private int id;
            private String name;
            private String logo;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
