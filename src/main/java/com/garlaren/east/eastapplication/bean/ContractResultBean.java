/*
 * Has the same three fields as ContractDetailBean: url, success and message.
 */
package com.garlaren.east.eastapplication.bean;

public class ContractResultBean {
    public String url;
    public boolean success;
    public String message;
}
