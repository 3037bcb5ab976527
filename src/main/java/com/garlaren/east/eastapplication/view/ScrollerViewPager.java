/*
 * Keeps one self-reposting Runnable that advances the pager by one page each INTERVAL and wraps
 * from the last page to the first. startAutoScroll arms it, and detaching from the window disarms
 * it.
 */
package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager that turns to the next page every few seconds once startAutoScroll is called.
 */
public class ScrollerViewPager extends ViewPager {

    /**
     * Milliseconds between page turns, and also before the first turn.
     */
    private static final long INTERVAL = 4000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to turn to. The modulo wraps, so with 3 pages
            // the item after index 2 is 0.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reposts even when no turn happened, so pages added later still start turning.
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollerViewPager(Context context) {
        super(context);
    }

    public ScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        // Clearing first keeps repeated calls from stacking several chains, which would turn pages
        // faster.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the chain so it stops posting once the view leaves the window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
