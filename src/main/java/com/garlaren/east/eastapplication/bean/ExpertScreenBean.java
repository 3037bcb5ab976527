/*
 * Filter values, all held as strings: a starting mass, a city id and a price range.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * 专家成交筛选条件实体类
 */
public class ExpertScreenBean {

    public String startMass;
    public String cityId;
    public String startPrice;
    public String endPrice;

}
