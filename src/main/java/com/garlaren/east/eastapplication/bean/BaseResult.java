/*
 * Public-field reply holder with status strings, pageCode, and four separate slots of type T.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Description: 后台返回的基类 (代码/描述)。
 */
public class BaseResult<T> {
    public String code;
    public String response;
    public String desc;

    public T obj;
    public T dataExt;

    public T data;

    public T data2;

    public String pageCode;
}
