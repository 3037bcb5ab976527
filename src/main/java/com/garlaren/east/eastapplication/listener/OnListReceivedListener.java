/*
 * Callback delivering a list of results labelled with a tag.
 */
package com.garlaren.east.eastapplication.listener;

import java.util.List;

public interface OnListReceivedListener<T> {
    void onListReceived(String tag, List<T> resultList);
}
