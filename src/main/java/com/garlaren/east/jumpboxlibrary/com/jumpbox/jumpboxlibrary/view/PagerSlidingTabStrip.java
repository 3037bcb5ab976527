package com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip over a ViewPager; the served com.astuetz.PagerSlidingTabStrip does the work.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {
    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
