/*
 * Pages a list of strings as center-cropped ImageViews in a ViewPager, each string handed to
 * ImageLoader to fill its page. instantiateItem builds a page, adds it to the container and
 * returns the view itself as the page key. isViewFromObject then matches that key by identity, and
 * destroyItem removes the same view.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * The product pictures at the top of the product detail.
 */
public class ProductBannerAdapter extends PagerAdapter {
    private Activity activity;
    private List<String> banners;

    public ProductBannerAdapter(Activity activity, List<String> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager shows nothing instead of failing.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadPlaceholderImage(activity, banners.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added, reached through the object it
        // returned.
        container.removeView((View) object);
    }
}
