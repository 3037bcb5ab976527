/*
 * The list is reached through getData().getData(), and each item is a BrandDetailBean; either
 * level stays null if it is not filled.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * A page of the seller's brands: {code, data: {data: [brand...]}}.
 */
public class QueryBrandListBrand {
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
        private List<BrandDetailBean> data;

        public List<BrandDetailBean> getData() {
            return data;
        }
    }
}
