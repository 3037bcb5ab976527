/*
 * One public boolean, false by default, read and written directly.
 */
package com.garlaren.east.eastapplication.bean;

public class CollectEvent {
    //是否收藏
   public boolean isCollect;
}
