/*
 * Converts dp to whole pixels by multiplying by the display density and rounding. One overload
 * reads the system metrics on every call. The other caches the first context's density in a static
 * field and reuses it for every later call.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.content.res.Resources;

// 密度工具类(在代码中将dp转成px)
public class DensityUtils {

    private static float cachedDensity = 0;

    /**获取资源文件定义的尺寸大小*/
    public static float getDimen(Context context, int resourceID){
        float size = context.getResources().getDimension(resourceID);
        return size;
    }

    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 3dp at density 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        if (cachedDensity == 0) {
            cachedDensity = context.getResources().getDisplayMetrics().density;
        }
        return (int) (dpValue * cachedDensity + 0.5f);
    }
}
