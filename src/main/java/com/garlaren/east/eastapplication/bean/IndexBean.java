/*
 * Public id, image URL and link URL fields, read and written directly without accessors.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * 首页轮播
 */
public class IndexBean {
    public int Id;
    public String ImageUrl;
    public String Url;

}
