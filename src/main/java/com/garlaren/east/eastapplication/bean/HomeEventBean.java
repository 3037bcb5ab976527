package com.garlaren.east.eastapplication.bean;

/**
 * Event with a single flag for entering the home page, described below.
 */
public class HomeEventBean {

    /**
     * true  代表 从股市首页进入首页,显示绕地球转的小钢球
     * false 多从其他页面进入首页,不显示小钢球效果
     */
    public boolean showStockCircle;
}
