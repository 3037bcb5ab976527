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
    /** The older inquiry form's tree (`category/query.do` with ParentId): three levels under categories. */
    public String Id;
    public String Name;
    public String Path;
    public String TypeId;
    public List<CategoryBean> categories;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A category wheel shows each entry by its name. */
    @Override
    public String toString() {
        return Name;
    }

    public static class DataBean {
        private String name;
        private int productCount;
        private List<KeyValueBean> keyValue;

        public String getName() {
            return name;
        }

        public int getProductCount() {
            return productCount;
        }

        public List<KeyValueBean> getKeyValue() {
            return keyValue;
        }

        public static class KeyValueBean extends ShopKeyValue {
        }
    }
}
