package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that moves its linked partner along, so a floating table header and
 * the table scroll in step.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private SyncHorizontalScrollView scrollView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(SyncHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollView != null && scrollView.getScrollX() != l) {
            scrollView.scrollTo(l, scrollView.getScrollY());
        }
    }
}
