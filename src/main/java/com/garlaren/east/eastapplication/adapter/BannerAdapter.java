/*
 * Builds one centre-cropped ImageView page per IndexBean for a ViewPager. Each page loads its
 * ImageUrl through Glide, or shows a bundled banner image when the URL is null. The page view
 * itself is the key object returned to the pager, which isViewFromObject compares by identity and
 * destroyItem removes.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.IndexBean;

import java.util.List;

/**
 * Home banner pages: one image per IndexBean.
 */
public class BannerAdapter extends PagerAdapter {

    private Activity activity;
    private List<IndexBean> list;

    public BannerAdapter(Activity activity, List<IndexBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The pager asks only for positions below getCount, so list is non-null whenever this
        // runs.
        String url = list.get(position).ImageUrl;
        if (url == null) {
            imageView.setImageResource(R.mipmap.fabricated_img_banner_buyer);
        } else {
            Glide.with(activity).load(url).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
