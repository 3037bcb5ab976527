/*
 * Callback delivering a list with a result code and description.
 */
package com.garlaren.east.eastapplication.listener;

import java.util.List;

public interface OnListResultListener<T> {

    //返回列表数据
    void onListResult(String code, String desc, List<T> list);
}
