/*
 * Holds one public mutable boolean flag, updateInfo, which starts false.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

public class UpdateBuyInfo {
    public boolean updateInfo = false;
}
