package com.garlaren.east.eastapplication.view;

import android.content.Context;
import android.util.AttributeSet;

import com.astuetz.PagerSlidingTabStrip;

/**
 * The app's tab strip over a ViewPager: the PagerSlidingTabStrip library view.
 */
public class PagerSlidingTabStripSup extends PagerSlidingTabStrip {

    public PagerSlidingTabStripSup(Context context) {
        super(context);
    }

    public PagerSlidingTabStripSup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
