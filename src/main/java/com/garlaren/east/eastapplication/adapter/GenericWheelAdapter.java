/*
 * Backs the wheel with any element type. getCount treats a null items list as empty, getItem
 * returns the element at an index, and subclasses turn an index into display text. Because items
 * is public, callers may replace it and the count follows.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;

import com.garlaren.east.eastapplication.view.wheel.AbstractWheelAdapter;

import java.util.List;

/**
 * Wheel adapter backed by a list of items.
 */
public abstract class GenericWheelAdapter<T> extends AbstractWheelAdapter {
    // items
    public List<T> items;

    /**
     * Constructor
     *
     * @param context the current context
     */
    public GenericWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    protected abstract CharSequence getItemText(int index);
}
