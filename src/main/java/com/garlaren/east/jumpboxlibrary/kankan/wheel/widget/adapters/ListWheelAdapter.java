/*
 * Supplies wheel rows from a list. The count is the list size, with a null list counted as empty;
 * each row's text is String.valueOf of its item.
 */
package com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.adapters;

import android.content.Context;

import java.util.List;

/**
 * Wheel items from a list: each item shows as its toString().
 */
public class ListWheelAdapter<T> {
    private final Context context;
    private final List<T> items;

    public ListWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public CharSequence getItemText(int index) {
        // An index outside 0..count-1 yields an empty string rather than an exception; a null item
        // yields "null".
        return index >= 0 && index < getItemsCount() ? String.valueOf(items.get(index)) : "";
    }
}
