/*
 * Wraps a paged list response in two layers. The outer envelope holds code, desc and dataExt, and
 * its data field is a DataBeanX that carries the paging fields together with the List of
 * MyProductItem entries. A caller reaches the items through getData().getData(), and either step
 * returns null if that level was never set.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class MyProdListBean {

    /**
     * code : 0
     * dataExt : null
     * desc : 请求成功的描述！
     */

    private String code;
    private DataBeanX data;
    private Object dataExt;
    private String desc;

    public String getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The sample in the comment above is self-consistent: 2 items (totalNum) at 10 per page
     * (pageSize) fit on 1 page (totalPage). The class only stores these values and never computes
     * totalPage or checks it against the other two.
     */
    public static class DataBeanX {
        /**
         * currentPage : 1
         * dataExt : null
         * pageCode :
         * pageSize : 10
         * pageValue : null
         * star : 0
         * totalNum : 2
         * totalPage : 1
         */

        private int currentPage;
        /**
         * A second dataExt, separate from the outer one; setting either leaves the other
         * unchanged.
         */
        private Object dataExt;
        private String pageCode;
        private int pageSize;
        private Object pageValue;
        private int star;
        private int totalNum;
        private int totalPage;
        /**
         * Holds the item list. Nothing here ties its size to pageSize or totalNum, so iteration
         * should rely on the list's own size.
         */
        private List<MyProductItem> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public Object getDataExt() {
            return dataExt;
        }

        public String getPageCode() {
            return pageCode;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getPageValue() {
            return pageValue;
        }

        public int getStar() {
            return star;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<MyProductItem> getData() {
            return data;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setDataExt(Object dataExt) {
            this.dataExt = dataExt;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageValue(Object pageValue) {
            this.pageValue = pageValue;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setData(List<MyProductItem> data) {
            this.data = data;
        }

    }
}
