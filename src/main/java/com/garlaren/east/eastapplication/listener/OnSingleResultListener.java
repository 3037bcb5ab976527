/*
 * Callback delivering one result of type T with a tag.
 */
package com.garlaren.east.eastapplication.listener;

public interface OnSingleResultListener<T> {
    void onSingleResult(String tag, T result);

}
