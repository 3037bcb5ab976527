/*
 * Category with an id, display text and its child categories in son.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class Category{
	 public String id;
     public String text;
     public List<ChildCategory> son;
     
     
    public Category() {
		super();
	}
    
    
}
