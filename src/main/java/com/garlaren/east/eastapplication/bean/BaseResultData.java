/*
 * Encapsulated single-object reply holding code, response and desc strings, a pageCode, and a
 * payload of type T in either obj or data. The two payload slots are independent: setting one
 * leaves the other unchanged.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Description: 后台返回的基类
 */
public class BaseResultData<T> {
    private String code;
    private String response;
    private String desc;
    private T obj;
    private T data;
    private String pageCode;

    public String getCode() {
        return code;
    }

    /**
     * Returns null until setData is called, because no constructor or initializer fills it.
     */
    public T getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Reads only the obj slot and never falls back to data.
     */
    public T getObj() {
        return obj;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getResponse() {
        return response;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
