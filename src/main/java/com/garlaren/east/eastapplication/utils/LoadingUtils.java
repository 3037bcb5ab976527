package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Older static entry to the one loading dialog, kept in a LoadingHelper.
 */
public class LoadingUtils {

    private static final LoadingHelper helper = new LoadingHelper();

    public static void show(Context context) {
        helper.showLoading(context);
    }

    public static void dismiss() {
        helper.dismissLoading();
    }

    public static void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        helper.setOnKeyListener(onKeyListener);
    }
}
