/*
 * Builds its pager in onCreate with one ImageView per URL, created as each page is instantiated
 * and loaded through ImageLoader, and opens on the stored position. A tap on any page dismisses
 * the dialog, and the window is stretched to fill the screen.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.R;

import java.util.List;

/**
 * Full-screen viewer of pictures by URL, paged, starting at the given position; a tap closes it.
 * The third list (the thumbnails' views or URLs) is the caller's source of the pictures.
 */
public class PicShowDialog extends Dialog {
    protected final List<String> urls;
    private final int position;

    public PicShowDialog(Context context, List<String> urls, List<?> sources, int position) {
        super(context, R.style.Pic_Dialog2);
        this.urls = urls;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty pager rather than an error.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                ImageLoader.getInstance().loadString(getContext(), urls.get(index), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // The key is the view added in instantiateItem, so this detaches exactly the page
                // that the pager drops.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the count is known; ViewPager clamps out-of-range values, e.g.
        // 5 with three URLs opens the last page.
        pager.setCurrentItem(position);
        setContentView(pager);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
