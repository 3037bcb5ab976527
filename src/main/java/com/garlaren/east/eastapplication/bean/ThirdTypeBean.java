/*
 * Wraps a response made of a code string, a desc string, an untyped dataExt and a list of
 * ThirdTypeChildBean entries, each read and replaced through plain getters and setters.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class ThirdTypeBean {

    private String code;
    private Object dataExt;
    private String desc;
    /**
     * getData() returns this same list object, so edits made through it change the bean, and it is
     * null until set.
     */
    private List<ThirdTypeChildBean> data;

    public String getCode() {
        return code;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public String getDesc() {
        return desc;
    }

    public List<ThirdTypeChildBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setData(List<ThirdTypeChildBean> data) {
        this.data = data;
    }

}
