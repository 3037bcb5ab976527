/*
 * Holds one first-level category for the picker: its id and name, an open flag and the list of its
 * second-level ProductTypeBean entries, all settable.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * A first-level category in the brand category picker, with its loaded second-level categories.
 */
public class BrandProdTypeBean {
    private int id;
    private String name;
    /**
     * Defaults to false until setOpen changes it.
     */
    private boolean open;
    /**
     * Null until setSecondDatas supplies a list, so a category whose children were never loaded
     * can be told apart from one with an empty list.
     */
    private List<ProductTypeBean> secondDatas;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<ProductTypeBean> getSecondDatas() {
        return secondDatas;
    }

    public void setSecondDatas(List<ProductTypeBean> secondDatas) {
        this.secondDatas = secondDatas;
    }
}
