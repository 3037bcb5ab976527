/*
 * Holds the seller's brands as two separate lists, applications and owned brands, with no envelope
 * fields. Items of the first expose their name as brandName and those of the second as name, so
 * code showing both lists must call different getters.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * The seller's brands: those applied for and those owned.
 */
public class QueryBrandsBean {
    /**
     * Either list stays null if not filled; check before iterating.
     */
    private List<BrandsApplayListBean> brandsApplayList;
    private List<BrandsListBean> brandsList;

    public List<BrandsApplayListBean> getBrandsApplayList() {
        return brandsApplayList;
    }

    public List<BrandsListBean> getBrandsList() {
        return brandsList;
    }

    public static class BrandsApplayListBean {
        private int id;
        private String brandName;

        public int getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }
    }

    public static class BrandsListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
