/*
 * Carries one product entry with an int id, a double market price, a name and a picts string; the
 * accessors copy values in and out unchanged.
 */
package com.garlaren.east.eastapplication.bean;

public class HotProducts {
    private int id;
    private double marketPrice;
    private String name;

    public String getPicts() {
        return picts;
    }

    public void setPicts(String picts) {
        this.picts = picts;
    }

    /**
     * Declared below its accessors, which Java allows because field order does not affect access
     * within the class.
     */
    private String picts;

    public int getId() {
        return id;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

}
