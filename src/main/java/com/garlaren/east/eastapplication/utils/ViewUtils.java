/*
 * Small view helpers that apply a shadow elevation where the platform supports it and throttle
 * repeated clicks through one shared timestamp.
 */
package com.garlaren.east.eastapplication.utils;

import android.os.Build;
import android.view.View;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;

public class ViewUtils {

    public static void setElevation(View v) {
        setElevation(v, GlobalApplication.context.getResources().getDimension(R.dimen.shadow_height));
    }

    public static void setElevation(View v, float elevation) {
        // Below Lollipop the call does nothing, since View.setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.setElevation(elevation);
        }
    }

    private static long lastClickTime = 0;

    /**
     * 是否多次点击了
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime is shared by every caller and moves only on an accepted click, so clicks
        // at 1000, 1300 and 1600 ms give false, true, false; a zero or negative gap also counts as
        // accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
