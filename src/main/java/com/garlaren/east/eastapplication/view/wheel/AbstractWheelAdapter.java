package com.garlaren.east.eastapplication.view.wheel;

import android.content.Context;

/**
 * Items of a WheelView: their number and the text shown for each index. Subclasses give the count
 * through getItemsCount or getCount.
 */
public abstract class AbstractWheelAdapter {

    protected Context context;

    protected AbstractWheelAdapter(Context context) {
        this.context = context;
    }

    public int getItemsCount() {
        return getCount();
    }

    public int getCount() {
        return 0;
    }

    protected abstract CharSequence getItemText(int index);
}
