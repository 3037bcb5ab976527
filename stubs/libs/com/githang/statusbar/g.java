package com.githang.statusbar;

/**
 * Stand-in for the status-bar-compat library's Android M painter used by the in-tree
 * com.githang.statusbar.c; the icon color is set separately through b, so it paints as f does.
 */
class g extends f {
}
