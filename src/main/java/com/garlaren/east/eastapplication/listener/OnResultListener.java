package com.garlaren.east.eastapplication.listener;

/**
 * Delivers one result of type T, with the result code and its description.
 */
public interface OnResultListener<T> {
    /**
     * 返回数据
     * */
    void onResult(String code, String desc, T bean);
}
