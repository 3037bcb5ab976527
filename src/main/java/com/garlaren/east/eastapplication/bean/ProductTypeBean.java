package com.garlaren.east.eastapplication.bean;

/**
 * A product category (id, name); select marks it checked in the pickers.
 */
public class ProductTypeBean {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
