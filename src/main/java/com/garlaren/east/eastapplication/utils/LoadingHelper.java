/*
 * Holds at most one loading dialog at a time. showLoading replaces any dialog already showing with
 * a new one, and dismissLoading closes it and drops the reference.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.garlaren.east.eastapplication.R;

public class LoadingHelper {
    private LoadingDialog loadingDialog;
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The reference is dropped even when the dialog was not showing, so the next showLoading
        // always builds a fresh dialog.
        loadingDialog = null;
    }

    public void showLoading(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                loadingDialog = null;
            }
        }
        // Touches outside the dialog do not close it, so only dismissLoading or a key handler can
        // end the wait.
        loadingDialog = new LoadingDialog(context, R.style.ActionSheetDialogStyle, R.layout.view_tips_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        try {
            // Errors from show are caught and printed, so a failed show does not crash the caller;
            // the dialog reference stays set.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the current dialog gets the listener, so call this after showLoading; a later
     * showLoading creates a new dialog without it, and with no dialog the call does nothing.
     */
    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener){
        if (loadingDialog != null){
            loadingDialog.setOnKeyListener(onKeyListener);
        }
    }


}
