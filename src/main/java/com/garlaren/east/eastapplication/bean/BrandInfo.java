/*
 * A brand name plus a checked flag that starts out false.
 */
package com.garlaren.east.eastapplication.bean;

public class BrandInfo {
    public String name;
    public boolean isChecked = false;
}
