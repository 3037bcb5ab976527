package com.garlaren.east.eastapplication.bean;

/**
 * A picture of a form: its id, name and stored path.
 */
public class PicNameBean {
    private int id;
    private String name;
    private String orgPath;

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

    public String getOrgPath() {
        return orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }
}
