/*
 * Event object whose only state is the public int toPage, which stays -1 until assigned.
 */
package com.garlaren.east.eastapplication.bean.event;

public class ToPageEvent {
    /** 要跳转的标签 */
    public int toPage = -1;

}
