/*
 * Sets the status bar color of an activity or window across Android versions and chooses whether
 * the status bar should be light. An implementation is picked once, when the class loads, from the
 * API level and, on Lollipop, from whether the system build.prop marks the device as EMUI. When
 * callers pass only a color, the light flag comes from the color's weighted grey value.
 */
package com.githang.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class StatusBarCompat {

    /**
     * Chosen in the static block: Marshmallow and later use StatusBarMImpl, Lollipop without EMUI
     * uses StatusBarLollipopImpl, KitKat and EMUI on Lollipop use StatusBarKitkatImpl, and older
     * versions get a no-op.
     */
    static final IStatusBar IMPL;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IMPL = new StatusBarMImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !isEMUI()) {
            IMPL = new StatusBarLollipopImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IMPL = new StatusBarKitkatImpl();
        } else {
            IMPL = new IStatusBar() {
                @Override
                public void setStatusBarColor(Window window, int color) {
                }
            };
        }
    }

    // Weighted brightness of the color, 0..255
    public static int toGrey(int color) {
        // The weights add up to 128, so shifting right by 7 divides by 128: white gives 128*255>>7
        // = 255, and pure red gives 38*255>>7 = 75.
        return ((15 * Color.blue(color)) + (75 * Color.green(color)) + (38 * Color.red(color))) >> 7;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        int lumi = toGrey(color);
        // Only values above 225 count as light, so white (255) is light and pure red (75) is not.
        setStatusBarColor(activity, color, lumi > 225);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean isColorLight) {
        setStatusBarColor(activity.getWindow(), color, isColorLight);
    }

    /**
     * Fullscreen windows, or a set StatusBarExclude.exclude, leave both the color and the light flag
     * unchanged.
     */
    public static void setStatusBarColor(Window window, int color, boolean isStatusLight) {
        // 全屏不支持改变，不改就是了！
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) > 0) {
            return;
        }
        if (StatusBarExclude.exclude) {
            return;
        }
        IMPL.setStatusBarColor(window, color);
        LightStatusBarCompat.setLightStatusBar(window, isStatusLight);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static void setFitsSystemWindows(Window window, boolean fits) {
        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // Only the first child of the content view is changed; if there is no child yet, nothing
        // happens.
        View view = contentView.getChildAt(0);
        if (view != null) {
            view.setFitsSystemWindows(fits);
        }
    }


    // Detects EMUI by its API level key in the system build.prop
    private static boolean isEMUI() {
        boolean result = false;
        File file = new File(Environment.getRootDirectory(), "build.prop");
        if (file.exists()) {
            Properties props = new Properties();
            FileInputStream is = null;
            try {
                is = new FileInputStream(file);
                props.load(is);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // If reading the file fails, props stays empty and the device is treated as not EMUI.
            result = props.containsKey("ro.build.hw_emui_api_level");
        }
        return result;
    }


    /**
     * Unlike setStatusBarColor, this skips the fullscreen and exclude checks and sets the light
     * flag directly.
     */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        LightStatusBarCompat.setLightStatusBar(window, lightStatusBar);
    }
}
