/*
 * Fills a LinearLayout with one dot ImageView per page and keeps the dots in step with a
 * ViewPager. The dots are rebuilt from scratch on each call: the first starts selected and the
 * rest are spaced 15 pixels apart. A page-change listener is put on the pager that moves the
 * selected dot and forwards each callback to an optional PageChangeListener.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlaren.east.eastapplication.R;

public class PageIndicatorHelper {

    public static void setupIndicators(final Context context, final int count,
                                       ViewPager pager, final LinearLayout ll_indicator, final PageChangeListener listener) {
        // Clearing first makes repeated calls safe, for example after the page count changes,
        // without leaving old dots behind.
        ll_indicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            // The first dot needs no left margin, so only later dots get layout params with one.
            if (i == 0) {
                imageView.setBackgroundResource(R.mipmap.p002);
            } else {
                imageView.setBackgroundResource(R.mipmap.p001);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 15;
                imageView.setLayoutParams(layoutParams);
            }
            ll_indicator.addView(imageView);
        }
        // setOnPageChangeListener holds a single listener, so this replaces any listener set
        // earlier on the pager through the same method.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < ll_indicator.getChildCount(); i++) {
                    ImageView imageView = (ImageView) ll_indicator.getChildAt(i);
                    // The modulo maps positions beyond the dot count back onto a dot, as with a
                    // looping pager: with 3 dots, position 7 selects dot 1. Pages must not be
                    // selected while count is zero, because the modulo would then divide by zero.
                    imageView.setBackgroundResource(i == position % count ? R.mipmap.p002 : R.mipmap.p001);
                }
                // The caller's listener runs after the dots are updated and gets the raw position,
                // not the position taken modulo count.
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Lets callers receive the pager's page-change callbacks, since this helper takes the pager's
     * one listener slot.
     */
    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

}
