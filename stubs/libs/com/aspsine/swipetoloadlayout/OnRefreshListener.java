package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout's refresh listener (the library is not served by any registry).
 */
public interface OnRefreshListener {
    void onRefresh();
}
