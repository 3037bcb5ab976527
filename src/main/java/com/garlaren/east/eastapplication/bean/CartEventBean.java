/*
 * Single-flag message object; isRefrech starts false and is read and written directly.
 */
package com.garlaren.east.eastapplication.bean;

public class CartEventBean {
    public boolean isRefrech = false;   //是否刷新
}
