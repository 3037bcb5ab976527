/*
 * Getter and setter form of a list reply, holding code, response and desc strings, an untyped
 * dataExt, and two separate lists of T. The obj field is public, so it can be read or replaced
 * directly as well as through getObj and setObj. The data and obj lists are independent, so
 * filling one leaves the other null.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Description: 后台返回的基类 (代码/描述)。
 */
public class BaseListResultData<T> {
    private String code;
    private String response;
    private String desc;
    /**
     * Typed as Object, so callers must check and cast whatever value it holds.
     */
    private Object dataExt;
    private List<T> data;
    public List<T> obj;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<T> getData() {
        return data;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public String getDesc() {
        return desc;
    }

    public List<T> getObj() {
        return obj;
    }

    public String getResponse() {
        return response;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setObj(List<T> obj) {
        this.obj = obj;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
