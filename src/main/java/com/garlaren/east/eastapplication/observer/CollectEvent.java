/*
 * Holds a single isCollect flag, which is false unless it is set.
 */
package com.garlaren.east.eastapplication.observer;

public class CollectEvent {
    public boolean isCollect;
}
