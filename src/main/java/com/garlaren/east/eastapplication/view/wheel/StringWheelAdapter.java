/*
 * Labels each item by its toString and shows a null item as empty text, so a plain list can fill a
 * wheel.
 */
package com.garlaren.east.eastapplication.view.wheel;

import android.content.Context;

import com.garlaren.east.eastapplication.adapter.GenericWheelAdapter;

import java.util.List;

/**
 * Wheel of items shown by their text.
 */
public class StringWheelAdapter<T> extends GenericWheelAdapter<T> {

    public StringWheelAdapter(Context context, List<T> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getItemText(int index) {
        T item = getItem(index);
        return item == null ? "" : item.toString();
    }
}
