package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Keeps a header clear of a translucent status bar by padding it by the bar's height.
 */
public class StatusBarHelper {

    public static void applyStatusBarPadding(Activity activity, View header) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || header == null) return;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        header.setPadding(header.getPaddingLeft(), header.getPaddingTop() + height,
                header.getPaddingRight(), header.getPaddingBottom());
    }
}
