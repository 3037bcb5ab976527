package com.garlaren.east.jumpboxlibrary.kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.garlaren.east.jumpboxlibrary.kankan.wheel.widget.adapters.ListWheelAdapter;

/**
 * A scrolling wheel of text items with one current item, on the platform NumberPicker.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(CharSequence[] items) {
        String[] values = new String[Math.max(items.length, 1)];
        for (int i = 0; i < values.length; i++) values[i] = i < items.length ? String.valueOf(items[i]) : "";
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(0);
    }

    public void setViewAdapter(ListWheelAdapter<?> adapter) {
        CharSequence[] items = new CharSequence[adapter.getItemsCount()];
        for (int i = 0; i < items.length; i++) items[i] = adapter.getItemText(i);
        setItems(items);
    }

    public void setVisibleItems(int count) {
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onChanged(WheelView.this, oldVal, newVal);
            }
        });
    }
}
