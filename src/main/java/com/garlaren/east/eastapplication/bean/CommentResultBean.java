/*
 * Reply holding code and desc strings, an untyped dataExt, and an int data value.
 */
package com.garlaren.east.eastapplication.bean;

public class CommentResultBean {

    private String code;
    /**
     * Primitive int, so a data value that was never set reads as 0 rather than null.
     */
    private int data;
    private Object dataExt;
    private String desc;

    public String getCode() {
        return code;
    }

    public int getData() {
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

    public void setData(int data) {
        this.data = data;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
