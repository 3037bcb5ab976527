/*
 * Builds the app's modal message dialogs and its popup windows anchored at the bottom or centre of
 * a window. Each dialog method inflates its own layout into an AlertDialog and fills in the
 * message and button labels. It wires each button to close the dialog before calling the caller's
 * listener, blocks cancelling, then shows the dialog and swaps in the inflated view. The popup
 * methods all go through showPopup, differing only in gravity, whether an outside tap closes the
 * popup and takes focus, and whether a close listener is passed. The caller gets the PopupWindow
 * back so it can dismiss it later.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

public class DialogUtils {

    /**
     * 单按钮提示弹窗
     *
     * @param content        内容
     * @param nameRightBtn   右边txt按钮名字
     * @param positiveButton 确定按钮
     */
    public static void showSingleButtonDialog(Context context, String content, String nameRightBtn, final View.OnClickListener positiveButton) {
        // create() returns the dialog without showing it, so the click handlers below can capture
        // it as a final local.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        View view = View.inflate(context, R.layout.dialog_no_cancel, null);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_context);
        // The buttons are CheckBox widgets used only for their click; their checked state is never
        // read.
        CheckBox tv_submit = (CheckBox) view.findViewById(R.id.tv_submit);

        tv_context.setText(content);
        // A null or empty name keeps the label defined in the layout.
        if (!TextUtils.isEmpty(nameRightBtn)) {
            tv_submit.setText(nameRightBtn);
        }
        // The dialog closes before positiveButton runs, so the callback may open another dialog;
        // positiveButton must not be null because it is called without a check.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                positiveButton.onClick(v);

            }
        });

        // With setCancelable(false) the back key does not close it either, so a button is the only
        // way out.
        dialog.setCancelable(false);//点击外部不可dismiss

        dialog.show();
        // setContentView must follow show(): show() creates the dialog, which installs the
        // AlertDialog's own layout, and the view set afterwards replaces it.
        dialog.setContentView(view);
    }

    /**
     * @param context        上下文
     * @param content        内容
     * @param nameLeftBtn    左边txt按钮名字
     * @param nameRightBtn   右边txt按钮名字
     * @param cancel         取消按钮
     * @param positiveButton 确定按钮
     */
    public static void showCheckboxDialog(Context context, String content, String nameLeftBtn, String nameRightBtn, final View.OnClickListener cancel, final View.OnClickListener positiveButton) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        View view = View.inflate(context, R.layout.dialog_window_checkbox, null);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_context);
        CheckBox tv_cancel = (CheckBox) view.findViewById(R.id.tv_cancel);
        CheckBox tv_submit = (CheckBox) view.findViewById(R.id.tv_submit);

        tv_context.setText(content);
        if (!TextUtils.isEmpty(nameLeftBtn)) {
            tv_cancel.setText(nameLeftBtn);
        }
        if (!TextUtils.isEmpty(nameRightBtn)) {
            tv_submit.setText(nameRightBtn);
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                positiveButton.onClick(v);

            }
        });
        // Same closing order as the confirm button; cancel must also be non-null since it is
        // called without a check.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                cancel.onClick(v);
            }
        });

        dialog.setCancelable(false);//点击外部不可dismiss

        dialog.show();
        dialog.setContentView(view);
    }

   /*
       display title etc dialog
    */public static void showTitleCheckboxDialog(Context context, String title, String content, String nameLeftBtn, String nameRightBtn, final View.OnClickListener cancel, final View.OnClickListener positiveButton) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        View view = View.inflate(context, R.layout.dialog_window_title_checkbox, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_context);
        CheckBox tv_cancel = (CheckBox) view.findViewById(R.id.tv_cancel);
        CheckBox tv_submit = (CheckBox) view.findViewById(R.id.tv_submit);

        tv_context.setText(content);
        // Unlike the other dialogs, the labels are set even when null or empty, which blanks the
        // layout's default text.
        tv_cancel.setText(nameLeftBtn);
        tv_submit.setText(nameRightBtn);
        // A null or empty title hides the title row with GONE so it takes no space; otherwise it
        // is filled and made visible.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }

        tv_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This variant only dismisses, without the extra cancel() call the other dialogs
                // make.
                dialog.dismiss();
                positiveButton.onClick(v);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                cancel.onClick(v);
            }
        });
        dialog.setCancelable(false);//点击外部不可dismiss
        dialog.show();
        dialog.setContentView(view);
    }

    /**
     * @param context        上下文
     * @param content        内容
     * @param nameLeftBtn    左边txt按钮名字
     * @param nameRightBtn   右边txt按钮名字
     * @param cancel         取消按钮
     * @param positiveButton 确定按钮
     */
    public static void showColumnCheckboxDialog(Context context, String content, String nameLeftBtn, String nameRightBtn, final View.OnClickListener cancel, final View.OnClickListener positiveButton) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create();
        View view = View.inflate(context, R.layout.dialog_window_checkbox_col, null);
        TextView tv_context = (TextView) view.findViewById(R.id.tv_context);
        CheckBox tv_cancel = (CheckBox) view.findViewById(R.id.tv_cancel);
        CheckBox tv_submit = (CheckBox) view.findViewById(R.id.tv_submit);

        tv_context.setText(content);

        if (!TextUtils.isEmpty(nameLeftBtn)) {
            tv_cancel.setText(nameLeftBtn);
        }
        if (!TextUtils.isEmpty(nameRightBtn)) {
            tv_submit.setText(nameRightBtn);
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                positiveButton.onClick(v);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                cancel.onClick(v);
            }
        });

        dialog.setCancelable(false);//点击外部不可dismiss
        dialog.show();
        dialog.setContentView(view);
    }

    /**
     * Called when a popup from showViewAtCenter or showRecordView closes, whatever closed it.
     */
    public interface OnMessageDismissListener {
        void onDismiss();
    }

    /** Shows the view in a popup at the centre of the window; closing it tells the listener. */
    public static PopupWindow showViewAtCenter(Context context, View view, Window window, ViewGroup parent, OnMessageDismissListener listener) {
        return showPopup(view, parent, Gravity.CENTER, true, listener);
    }

    /** Shows the view in a popup at the bottom of the window; a tap outside closes it. */
    public static PopupWindow showViewAtBottom(Context context, View view, Window window, ViewGroup parent) {
        // No listener is passed, so closing this popup reports nothing.
        return showPopup(view, parent, Gravity.BOTTOM, true, null);
    }

    /** Shows the recorder/player view at the bottom; outsideDismiss lets a tap outside close it. */
    public static PopupWindow showRecordView(Context context, View view, Window window, ViewGroup parent, boolean outsideDismiss, OnMessageDismissListener listener) {
        return showPopup(view, parent, Gravity.BOTTOM, outsideDismiss, listener);
    }

    /**
     * Width fills the parent and height wraps the view, so the view's own layout sets its height.
     */
    private static PopupWindow showPopup(View view, ViewGroup parent, int gravity, boolean outsideDismiss, final OnMessageDismissListener listener) {
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older platform versions a background is needed for the popup to react to outside
        // touches; a transparent one leaves the view's own look.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(outsideDismiss);
        // Focus follows outsideDismiss: when true the popup also takes key input such as the back
        // key, when false key input stays with the window behind.
        popup.setFocusable(outsideDismiss);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // listener may be null, as showViewAtBottom passes none.
                if (listener != null) listener.onDismiss();
            }
        });
        // Offsets are zero, so the popup sits flush at the gravity's edge or centre; parent only
        // supplies the window to attach to.
        popup.showAtLocation(parent, gravity, 0, 0);
        return popup;
    }
}
