/*
 * Holds a delivery company's name, which can be both read and set.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * A delivery company.
 */
public class PostCompBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
