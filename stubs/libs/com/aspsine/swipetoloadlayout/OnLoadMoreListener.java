package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout's load-more listener (the library is not served by any registry).
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
