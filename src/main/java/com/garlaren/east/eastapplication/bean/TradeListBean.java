/*
 * Holds one page of TopicDetailBean entries with its paging counters and two untyped extension
 * values, all read and written through plain getters and setters.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class TradeListBean {

    private int currentPage;
    private Object dataExt;
    private String pageCode;
    private int pageSize;
    private Object pageValue;
    private int star;
    /**
     * totalNum, pageSize and totalPage are stored as given. With totalNum 45 and pageSize 10 a
     * caller might expect totalPage 5, but this class never derives it and returns only the value
     * that was set.
     */
    private int totalNum;
    private int totalPage;
    /**
     * getData() returns this list object itself, and it is null until setData is called.
     */
    private List<TopicDetailBean> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<TopicDetailBean> getData() {
        return data;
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

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<TopicDetailBean> data) {
        this.data = data;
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
}
