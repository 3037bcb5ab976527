package com.githang.statusbar;

import android.view.Window;

/**
 * Stand-in for the status-bar-compat library's per-API-level painter interface, the sibling that
 * the in-tree com.githang.statusbar.StatusBarCompat picks once (the library is not served by any
 * registry).
 */
interface IStatusBar {
    /** Paints the status bar of the window in the color. */
    void setStatusBarColor(Window window, int color);
}
