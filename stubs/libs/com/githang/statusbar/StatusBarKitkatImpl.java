package com.githang.statusbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the status-bar-compat library's KitKat painter used by the in-tree
 * com.githang.statusbar.StatusBarCompat: a translucent status bar with a view of the color laid
 * under it.
 */
class StatusBarKitkatImpl implements IStatusBar {
    @Override
    public void setStatusBarColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decor = (ViewGroup) window.getDecorView();
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
        View bar = decor.findViewWithTag(StatusBarKitkatImpl.class);
        if (bar == null) {
            bar = new View(window.getContext());
            bar.setTag(StatusBarKitkatImpl.class);
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        bar.setBackgroundColor(color);
        StatusBarCompat.setFitsSystemWindows(window, true);
    }
}
