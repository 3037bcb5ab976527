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

public class c {

    /**
     * Chosen once from the API level when the class loads; later calls never re-pick it.
     */
    static final a_2 a;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            a = new g();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !a()) {
            a = new f();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            a = new e();
        } else {
            a = new a_2() {
                @Override
                public void a(Window window, int color) {
                }
            };
        }
    }

    // Weighted brightness of the color, 0..255
    public static int a(int color) {
        // The weights sum to 128, so the shift divides by 128 and white stays 255. Example: pure
        // green gives 75*255 >> 7 = 149.
        return ((15 * Color.blue(color)) + (75 * Color.green(color)) + (38 * Color.red(color))) >> 7;
    }

    public static void a(Activity activity, int color) {
        int lumi = a(color);
        // Only colors brighter than 225 count as light.
        a(activity, color, lumi > 225);
    }

    public static void a(Activity activity, int color, boolean isColorLight) {
        a(activity.getWindow(), color, isColorLight);
    }

    /**
     * Fullscreen windows, or a set d.a, leave both the color and the light flag unchanged.
     */
    public static void a(Window window, int color, boolean isStatusLight) {
        // 全屏不支持改变，不改就是了！
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) > 0) {
            return;
        }
        if (d.a) {
            return;
        }
        a.a(window, color);
        b.a(window, isStatusLight);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static void a(Window window, boolean fits) {
        ViewGroup contentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // With no child in the content view, getChildAt returns null and nothing is changed.
        View view = contentView.getChildAt(0);
        if (view != null) {
            view.setFitsSystemWindows(fits);
        }
    }


    // Detects EMUI by its API level key in the system build.prop
    private static boolean a() {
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
            // If reading failed, the properties stay empty, so a load error reports false rather
            // than throwing.
            result = props.containsKey("ro.build.hw_emui_api_level");
        }
        return result;
    }


    public static void b(Window window, boolean fits) {
        b.a(window, fits);
    }
}
