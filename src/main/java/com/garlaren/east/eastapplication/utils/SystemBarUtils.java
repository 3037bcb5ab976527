/*
 * Returns the navigation bar height in pixels from the platform's navigation_bar_height dimension,
 * or 0 when that resource id is not found.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;

/**
 * Sizes of the system bars.
 */
public class SystemBarUtils {

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
