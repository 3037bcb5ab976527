/*
 * Callback that hands a single int value to its listener.
 */
package com.garlaren.east.eastapplication.listener;

public interface OnIntValueListener {

    /**
     * 返回一个整数
     * */
    void onIntValue(int value);
}
