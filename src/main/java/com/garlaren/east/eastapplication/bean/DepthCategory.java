package com.garlaren.east.eastapplication.bean;

/**
 * Sub-category entry of a category list.
 */
public class DepthCategory {
}
