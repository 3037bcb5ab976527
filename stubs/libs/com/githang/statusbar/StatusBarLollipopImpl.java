package com.githang.statusbar;

import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the status-bar-compat library's Lollipop painter used by the in-tree
 * com.githang.statusbar.StatusBarCompat: the window draws the status bar background in the given
 * color.
 */
class StatusBarLollipopImpl implements IStatusBar {
    @Override
    public void setStatusBarColor(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
