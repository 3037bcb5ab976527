/*
 * Creates and shows PopupWindows, either full width at the bottom or sized to content in the
 * center of the anchor's window. It dims the host window to alpha 0.5 while a popup shows and sets
 * alpha back to 1.0 when the popup is dismissed. The newest bottom and center popups are kept in
 * fields, and each show call replaces the matching field. dismissPopups closes whichever of the
 * two is still showing and clears its field. The two center variants differ: one cannot take focus
 * and ignores outside taps, while the other takes focus, closes on an outside tap and reports its
 * dismissal.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garlaren.east.eastapplication.R;

/**
 * 弹出框工具类
 */
public class PopupHelper {

    private Context context;
    private PopupWindow bottomPopup;
    PopupWindow centerPopup;

    public interface OnPopupDismissListener {
        void onDismissed(PopupWindow popup);
    }

    public PopupHelper(Context context) {
        this.context = context;
    }

    // 设置窗口透明度
    final void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    // 创建圆形透明背景
    private Drawable createOvalBackground() {
        // A non-null but fully transparent background, so nothing is drawn behind the content
        // view.
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(ContextCompat.getColor(context, android.R.color.transparent));
        return drawable;
    }

    // 显示底部弹出窗口
    public PopupWindow showBottomPopup(
            View contentView,
            Window window,
            View anchor) {
        // Same as the four-argument form, with no caller callback.
        return showBottomPopup(contentView, window, anchor, null);
    }

    // 显示底部弹出窗口
    public PopupWindow showBottomPopup(
            View contentView,
            final Window window,
            View anchor,
            final OnPopupDismissListener dismissListener) {
        // Each call builds a new window and overwrites the field. A bottom popup that is still
        // showing from an earlier call is not closed here.
        bottomPopup = new PopupWindow(context);
        bottomPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        bottomPopup.setContentView(contentView);
        bottomPopup.setBackgroundDrawable(createOvalBackground());
        bottomPopup.setFocusable(true);
        bottomPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dims the host window before showing. The dismiss listener notifies the caller first,
        // then restores alpha 1.0 unless a newer bottom popup is still showing.
        setWindowAlpha(window, 0.5f);
        bottomPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The instance is captured so the callback reports the popup this listener belongs to,
        // even if bottomPopup already points to a newer one.
        final PopupWindow popup = bottomPopup;
        bottomPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismissed(popup);
                }
                if (bottomPopup == null || !bottomPopup.isShowing()) {
                    setWindowAlpha(window, 1.0f);
                }
            }
        });
        return bottomPopup;
    }

    /**
     * Only popups still showing are closed and cleared. A field whose popup already closed on its
     * own keeps its reference.
     */
    public void dismissPopups() {
        if (centerPopup != null && centerPopup.isShowing()) {
            centerPopup.dismiss();
            centerPopup = null;
        }
        if (bottomPopup != null && bottomPopup.isShowing()) {
            bottomPopup.dismiss();
            bottomPopup = null;
        }
    }

    // 显示中间弹出窗口
    public PopupWindow showCenterPopup(
            View contentView,
            final Window window,
            View anchor) {
        // This variant cannot take focus, has no background and is not outside-touchable. Its
        // dismiss listener only sets the alpha back, and it takes no caller callback.
        centerPopup = new PopupWindow(context);
        centerPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        centerPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        centerPopup.setContentView(contentView);
        centerPopup.setBackgroundDrawable(null);
        centerPopup.setOutsideTouchable(false);
        centerPopup.setFocusable(false);
        centerPopup.setTouchable(true);
        setWindowAlpha(window, 0.5f);
        centerPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        centerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(window, 1.0f);
            }
        });
        // Consuming ACTION_OUTSIDE stops taps outside from reaching the popup. The popup then
        // stays until dismiss is called, for example through dismissPopups.
        centerPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截窗口外部的触摸事件
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });
        return centerPopup;
    }

    // 显示中间弹出窗口
    public PopupWindow showCenterPopup(
            View contentView,
            final Window window,
            View anchor,
            final OnPopupDismissListener dismissListener) {
        // Focusable and outside-touchable, so a tap outside or the back key can close it. The
        // alpha is restored before the callback, the reverse of the bottom variant. The callback
        // gets whatever centerPopup holds when the dismissal happens, not a reference captured
        // here.
        centerPopup = new PopupWindow(context);
        centerPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        centerPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        centerPopup.setContentView(contentView);
        centerPopup.setBackgroundDrawable(null);
        centerPopup.setOutsideTouchable(true);
        centerPopup.setFocusable(true);
        setWindowAlpha(window, 0.5f);
        centerPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        centerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(window, 1.0f);
                if (dismissListener != null) {
                    dismissListener.onDismissed(centerPopup);
                }
            }
        });
        return centerPopup;
    }

}
