/*
 * Child category with id and text; isHeader defaults to false, and the three-argument constructor
 * sets all fields.
 */
package com.garlaren.east.eastapplication.bean;

public class ChildCategory {
    public String id;
    public String text;
    
    public boolean isHeader = false;

    public ChildCategory() {
		super();
	}
	public ChildCategory(String id, String text,boolean isHeader) {
		super();
		this.id = id;
		this.text = text;
		this.isHeader = isHeader;
	}
	
}
