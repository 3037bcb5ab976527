/*
 * Mutable box for one public int, index, which starts at 0.
 */
package com.garlaren.east.eastapplication.holder;

public class IntHolder {
    public int index;
}
