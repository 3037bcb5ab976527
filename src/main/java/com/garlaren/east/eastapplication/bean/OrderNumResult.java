/*
 * Response with status text and a long value in data.
 */
package com.garlaren.east.eastapplication.bean;

public class OrderNumResult{

    public String response;
    public String desc;
    public long data;

}
