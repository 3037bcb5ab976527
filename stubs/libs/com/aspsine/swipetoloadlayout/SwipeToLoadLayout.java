/*
 * Imitates SwipeToLoadLayout without the library's refresh header and load-more footer: only the
 * target moves, at half the finger's distance, and a release at least 64 dp away starts a refresh
 * downward or a load-more upward.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for Aspsine's SwipeToLoadLayout (not served by any registry): a container around its
 * target child (id swipe_target, else the first child). Pulling the target down from its top
 * starts a refresh, pulling it up from its bottom starts a load-more; setRefreshing(true) and
 * setLoadingMore(true) start them from code. The listener runs once per start; the caller ends it
 * with setRefreshing(false) / setLoadingMore(false).
 */
public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float offset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && loadingMore)) return;
        this.refreshing = refreshing;
        if (refreshing && refreshListener != null) refreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && (refreshing || !loadMoreEnabled))) return;
        this.loadingMore = loadingMore;
        if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    private View target() {
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View target = id == 0 ? null : findViewById(id);
        return target != null ? target : getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null || refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                offset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return (dy > touchSlop && !target.canScrollVertically(-1))
                        || (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View target = target();
        if (target == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = (event.getY() - downY) / 2;
                if (offset < 0 && !loadMoreEnabled) offset = 0;
                target.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The target jumps back at once, unlike the library, which scrolls it back with an
                // animation.
                target.setTranslationY(0);
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    offset = 0;
                } else if (offset >= triggerDistance) {
                    setRefreshing(true);
                } else if (offset <= -triggerDistance) {
                    setLoadingMore(true);
                }
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
