/*
 * Response with a success flag, a message and a list of strings.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class ProductBannerBean {

    public boolean success;
    public String msg;
    public List<String> data;
}
