/*
 * Holds a response made of a code string, a desc string, an untyped dataExt and one DataBeanX
 * page. That page holds paging counters, an overTime int, an untyped pageValue and a list of
 * UserBean entries. Every member is a plain getter or setter over one field.
 */
package com.garlaren.east.eastapplication.bean;

import com.garlaren.east.eastapplication.ui.rongbean.UserBean;

import java.util.List;

/**
 * Unlike SuppliersListItemBean, neither this class nor DataBeanX implements Serializable, so
 * neither can go through Java serialization as it stands.
 */
public class SysUserListBean {

    private String code;
    private DataBeanX data;
    /**
     * Typed as Object so any value can be stored; a caller must check its runtime type before
     * casting it.
     */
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
     * Has the same paging counters as the other list beans, plus overTime and pageValue. As
     * elsewhere, the counters and the list are stored separately and are not cross-checked.
     */
    public static class DataBeanX {

        private int currentPage;
        private Object dataExt;
        private int overTime;
        private String pageCode;
        private int pageSize;
        private Object pageValue;
        private int star;
        private int totalNum;
        private int totalPage;
        /**
         * Returned as the same list object that was stored, so changes made through getData() show
         * up in this bean.
         */
        private List<UserBean> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<UserBean> getData() {
            return data;
        }

        public Object getDataExt() {
            return dataExt;
        }

        public int getOverTime() {
            return overTime;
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

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setData(List<UserBean> data) {
            this.data = data;
        }

        public void setDataExt(Object dataExt) {
            this.dataExt = dataExt;
        }

        public void setOverTime(int overTime) {
            this.overTime = overTime;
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
    }
}
