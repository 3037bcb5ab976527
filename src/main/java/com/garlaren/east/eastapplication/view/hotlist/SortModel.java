package com.garlaren.east.eastapplication.view.hotlist;

/**
 * One brand of the brand list with the first letter it is sorted and grouped by.
 */
public class SortModel {
    private int id;
    private String name;
    private String logo;
    private String letters;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
