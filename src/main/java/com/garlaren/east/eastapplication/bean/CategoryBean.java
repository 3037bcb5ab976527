package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * A supplier's product categories (`getCategoriesByEnterprise`): top level with its second-level
 * entries.
 */
public class CategoryBean {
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
        private int productCount;
        private List<ShopKeyValue> keyValue;

        public int getProductCount() {
            return productCount;
        }

        public List<ShopKeyValue> getKeyValue() {
            return keyValue;
        }
    }
}
