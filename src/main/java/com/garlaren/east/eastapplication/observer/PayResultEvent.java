/*
 * Holds one int status; it defaults to zero when not set.
 */
package com.garlaren.east.eastapplication.observer;

public class PayResultEvent {
    public int status;
}
