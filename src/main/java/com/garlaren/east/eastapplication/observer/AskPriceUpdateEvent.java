/*
 * Holds a single updateInfo flag, which is false unless a sender sets it.
 */
package com.garlaren.east.eastapplication.observer;

public class AskPriceUpdateEvent {
    public boolean updateInfo = false;
}
