package com.githang.statusbar;

import android.view.Window;

/**
 * Stand-in for the status-bar-compat library's per-API-level painter interface, the sibling that
 * the in-tree com.githang.statusbar.c picks once (the library is not served by any registry).
 */
interface a_2 {
    /** Paints the status bar of the window in the color. */
    void a(Window window, int color);
}
