/*
 * Plain public-field holder for a backend reply: status strings, an unread count, and several list
 * slots that stay null until assigned.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Description: 后台返回的基类 (代码/描述)。
 */
public class BaseListResult<T> {
    public String code;
    public String response;
    public String desc;

    public List<T> obj;
    public List<T> data;
    public List userData;

    public List<T> messagelst;

    public String unReadCount;

}
