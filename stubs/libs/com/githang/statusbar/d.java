package com.githang.statusbar;

/**
 * Stand-in for the status-bar-compat library's exclusion switch read by the in-tree
 * com.githang.statusbar.c: while a is set, c leaves the status bar alone.
 */
class d {
    static boolean a;
}
