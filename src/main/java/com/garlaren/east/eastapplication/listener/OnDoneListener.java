/*
 * Callback with no arguments, signalling that some task has finished.
 */
package com.garlaren.east.eastapplication.listener;

public interface OnDoneListener {

    /**
     * 某件事完成
     * */
    void onDone();
}
