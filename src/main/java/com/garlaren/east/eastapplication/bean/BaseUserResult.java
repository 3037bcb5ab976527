/*
 * Generic response wrapper with status text, two T payloads and a UserIntegralBean.
 */
package com.garlaren.east.eastapplication.bean;

public class BaseUserResult<T> {
    public String response;
    public String desc;

    public T data;
    public T data2;
    public UserIntegralBean data3;

}
