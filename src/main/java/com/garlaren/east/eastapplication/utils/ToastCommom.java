package com.garlaren.east.eastapplication.utils;

import android.content.Context;

/**
 * Older toast entry of the ui.activity tree; shows its plain, error and success toasts through
 * ToastUtils.
 */
public class ToastCommom {

    private static ToastCommom toastCommom;

    public static ToastCommom createToastConfig() {
        if (toastCommom == null) {
            toastCommom = new ToastCommom();
        }
        return toastCommom;
    }

    public void ToastShow(Context context, String msg) {
        ToastUtils.getInstance().showToast(msg);
    }

    public void ToastShow_er(Context context, String msg) {
        ToastUtils.getInstance().showErrorToast(msg);
    }

    public void ToastShow_suc(Context context, String msg) {
        ToastUtils.getInstance().showShortSuccessToast(msg);
    }
}
