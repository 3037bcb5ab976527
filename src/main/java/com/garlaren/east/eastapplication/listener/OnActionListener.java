/*
 * Callback with no arguments, invoked when some action occurs.
 */
package com.garlaren.east.eastapplication.listener;

public interface OnActionListener {
    /**
     * 当发生某一事件
     * */
    void onAction();
}
