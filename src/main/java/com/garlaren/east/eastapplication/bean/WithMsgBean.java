/*
 * Carries a single public needUpdate flag that starts false.
 */
package com.garlaren.east.eastapplication.bean;

public class WithMsgBean {
    public boolean needUpdate = false;
}
