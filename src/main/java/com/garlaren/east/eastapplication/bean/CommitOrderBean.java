/*
 * Order submission data: a cart ids string, a shop id defaulting to 0, and a total.
 */
package com.garlaren.east.eastapplication.bean;

public class CommitOrderBean {
    public String cartIds = "";
    public int ShopId = 0;
    public double ProductTotalAmount;
}
