/*
 * Mutable box for one public int, total, which starts at 0.
 */
package com.garlaren.east.eastapplication.holder;

public class CounterHolder {
    public int total;
}
