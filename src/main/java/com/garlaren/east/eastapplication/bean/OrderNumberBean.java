/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.garlaren.east.eastapplication.bean;

public class OrderNumberBean {

}
