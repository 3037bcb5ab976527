/*
 * Reply wrapper with code and desc strings and a nested DataBean that carries a single cart
 * product count.
 */
package com.garlaren.east.eastapplication.bean;

public class CartCountBean {

    private String code;
    private DataBean data;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * Returns null when no data was set, so check before calling getProductCarCount.
     */
    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Static nested class, so it can be created without an outer CartCountBean instance.
     */
    public static class DataBean {

        private int productCarCount;

        public int getProductCarCount() {
            return productCarCount;
        }

        public void setProductCarCount(int productCarCount) {
            this.productCarCount = productCarCount;
        }
    }
}
