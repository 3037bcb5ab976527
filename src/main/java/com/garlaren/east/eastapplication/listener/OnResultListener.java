package com.garlaren.east.eastapplication.listener;

/**
 * Delivers one result of type T, tagged with which choice and method.
 */
public interface OnResultListener<T> {
    /**
     * 返回数据
     * */
    void onResult(String whichChoice, String whichMethod, T bean);
}
