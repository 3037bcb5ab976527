/*
 * Holds an envelope with code, desc and a nested DataBean whose single productCarCount int reads 0
 * when never set, so an absent count and a count of zero look the same. getData returns null until
 * setData is called.
 */
package com.garlaren.east.eastapplication.bean;

public class GetCountBean {

    private String code;
    private DataBean data;
    private String desc;

    public String getCode() {
        return code;
    }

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
