package com.garlaren.east.eastapplication.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of the given style showing the given layout.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        setContentView(layoutId);
    }
}
