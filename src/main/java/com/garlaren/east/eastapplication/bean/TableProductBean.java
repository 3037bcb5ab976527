/*
 * Holds one product row: names, codes, a unit string, price and quantity as doubles, several int
 * counters and flags, and a backColor int. Each member is a getter or setter over one field, with
 * no validation and no derived value.
 */
package com.garlaren.east.eastapplication.bean;

public class TableProductBean {

    private String prod_Name;
    private String brand;
    private String model;
    private String sku;
    private String Unit;
    private int id;
    private int productId;
    private int times;
    private int same;
    private String sybol;
    /**
     * price and quantity are doubles, so multiplying a price of 0.1 by a quantity of 3 gives
     * 0.30000000000000004 rather than exactly 0.3; any rounding must happen where the product is
     * computed.
     */
    private double price;
    private double quantity;

    /**
     * Placed above the field it reads; Java lets a method body use a field declared later in the
     * class, so this getter still returns backColor.
     */
    public int getBackColor() {
        return backColor;
    }

    /**
     * The explicit 0 equals the int default, so a new row reports 0 until setBackColor is called.
     */
    private int backColor = 0;

    private int ordered;

    public int getOrdered() {
        return ordered;
    }


    public String getProd_Name() {
        return prod_Name;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public int getId() {
        return id;
    }

    public int getTimes() {
        return times;
    }

    public int getSame() {
        return same;
    }

    public String getSybol() {
        return sybol;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public void setProd_Name(String prod_Name) {
        this.prod_Name = prod_Name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setSame(int same) {
        this.same = same;
    }

    public void setSybol(String sybol) {
        this.sybol = sybol;
    }

    public void setOrdered(int ordered) {
        this.ordered = ordered;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public String getUnit() {
        return Unit;
    }

    /**
     * The field is spelled Unit with a capital letter, and the parameter unit differs only in
     * case, so the parameter does not shadow the field and the assignment needs no this qualifier.
     */
    public void setUnit(String unit) {
        Unit = unit;
    }
}
