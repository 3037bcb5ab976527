/*
 * Holds two boolean flags, updateInfo and mine, both false by default.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

public class UpdateInfo {

    public boolean updateInfo = false;

    public boolean mine = false;
}
