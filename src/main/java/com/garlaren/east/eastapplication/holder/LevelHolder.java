/*
 * Mutable box for one public int, level, explicitly set to 0.
 */
package com.garlaren.east.eastapplication.holder;

public class LevelHolder {
    public int level = 0;
}
