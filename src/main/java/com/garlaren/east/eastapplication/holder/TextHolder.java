/*
 * Mutable box for one public String, label, which starts non-null.
 */
package com.garlaren.east.eastapplication.holder;

public class TextHolder {
    public String label = "";
}
