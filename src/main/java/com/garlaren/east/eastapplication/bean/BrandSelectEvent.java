/*
 * Carries brand names, brand ids and a list position together.
 */
package com.garlaren.east.eastapplication.bean;

public class BrandSelectEvent {
    public String brandNames;
    public String brandIds;
    public int position;
}
