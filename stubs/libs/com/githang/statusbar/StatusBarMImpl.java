package com.githang.statusbar;

/**
 * Stand-in for the status-bar-compat library's Android M painter used by the in-tree
 * com.githang.statusbar.StatusBarCompat; the icon color is set separately through
 * LightStatusBarCompat, so it paints as StatusBarLollipopImpl does.
 */
class StatusBarMImpl extends StatusBarLollipopImpl {
}
