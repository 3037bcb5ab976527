package com.githang.statusbar;

/**
 * Stand-in for the status-bar-compat library's exclusion switch read by the in-tree
 * com.githang.statusbar.StatusBarCompat: while exclude is set, StatusBarCompat leaves the status
 * bar alone.
 */
class StatusBarExclude {
    static boolean exclude;
}
