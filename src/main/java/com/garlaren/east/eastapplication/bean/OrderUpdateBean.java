/*
 * Pairs an int status code with a list position.
 */
package com.garlaren.east.eastapplication.bean;

public class OrderUpdateBean {
    public int status;
    public int position;
}
