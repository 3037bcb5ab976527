/*
 * Holds an inquiry's payment status as one public integer field.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

/**
 * 询单支付状态
 */

public class PayStatusInfo {

    public int payStatus;
}
