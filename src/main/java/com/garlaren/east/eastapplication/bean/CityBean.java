/*
 * Public String fields for province, city, area and country ids and names, all starting null.
 */
package com.garlaren.east.eastapplication.bean;

public class CityBean {

    public String id;
    public String provinceName;
    public String provinceId;
    public String countryId;
    public String areaId;
    public String cityId;
    public String areaName;
    public String countryName;
    public String cityName;
}
