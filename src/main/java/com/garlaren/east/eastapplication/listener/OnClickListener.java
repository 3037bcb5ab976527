package com.garlaren.east.eastapplication.listener;

import android.view.View;

/**
 * A click listener that hands on the position it was made for.
 */
public abstract class OnClickListener implements View.OnClickListener {
    private int position;

    public OnClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        onClick(v, position);
    }

    public abstract void onClick(View v, int position);
}
