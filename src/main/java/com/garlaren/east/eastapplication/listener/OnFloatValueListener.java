/*
 * Callback that hands a single float value to its listener.
 */
package com.garlaren.east.eastapplication.listener;

public interface OnFloatValueListener {
    /**
     * 获取浮点数
     * */
    void onFloatValue(float value);
}
