/*
 * Result holding a url, a success flag and a message text.
 */
package com.garlaren.east.eastapplication.bean;

public class ContractDetailBean{

    public String url;
    public boolean success;
    public String message;

}
