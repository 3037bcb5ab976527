/*
 * Holds one entry with int id, depth, isIndexShow, productCount and select, a String name, and
 * untyped icon and keyValue, each with a plain getter and setter and no checks.
 */
package com.garlaren.east.eastapplication.bean;

public class ShopKeyValue {

    private int depth;
    /**
     * icon and keyValue are typed Object, so any value fits and callers must check the runtime
     * type before casting; both start null.
     */
    private Object icon;
    private int id;
    private int isIndexShow;
    private Object keyValue;
    private String name;
    private int productCount;
    /**
     * The explicit 0 matches Java's default for int; select changes only through setSelect and no
     * range is enforced.
     */
    private int select = 0;

    public int getDepth() {
        return depth;
    }

    public Object getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsIndexShow() {
        return isIndexShow;
    }

    public Object getKeyValue() {
        return keyValue;
    }

    public String getName() {
        return name;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getSelect() {
        return select;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsIndexShow(int isIndexShow) {
        this.isIndexShow = isIndexShow;
    }

    public void setKeyValue(Object keyValue) {
        this.keyValue = keyValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
