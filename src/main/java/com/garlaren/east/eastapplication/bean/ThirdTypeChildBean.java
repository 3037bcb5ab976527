package com.garlaren.east.eastapplication.bean;

/**
 * A service category row: a child of a ThirdTypeBean group, or the group header itself.
 */
public class ThirdTypeChildBean {

    private int id;
    private String name;
    private int parentId;
    private boolean select;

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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
