/*
 * Filters clicks so that a subclass's onNoDoubleClick runs only when more than the minimum delay
 * has passed since the last accepted click.
 */
package com.garlaren.east.eastapplication.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 在某一时间内只能响应1次点击事件
 */
public abstract class NoDoubleClickListener implements View.OnClickListener{
    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Rejected clicks leave lastClickTime unchanged, so a steady stream of rapid taps still
        // lets one through each second.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
