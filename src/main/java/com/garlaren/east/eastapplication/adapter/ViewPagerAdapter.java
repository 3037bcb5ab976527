/*
 * Supplies banner pages for a ViewPager, one per TopImages entry. instantiateItem inflates an
 * item_banner page, loads the entry's first image into it and adds the page to the container. It
 * returns the page view itself as the page key, which is why isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.TopImages;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<TopImages> topImages;
    private OnItemClickListener onItemClickListener;

    public ViewPagerAdapter(Context context, List<TopImages> topImages, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.topImages = topImages;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getCount() {
        if (topImages == null) {
            return 0;
        }
        return topImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_banner, null);
        ImageView iv_image = view.findViewById(R.id.iv_banner);
        List<TopImages.ImageListBean> imageList = topImages.get(position).getImageList();
        String image = imageList.get(0).getImagePath();
        // The height-700 resize parameter is appended only to a non-empty path; an empty path is
        // passed through unchanged.
        if (!TextUtils.isEmpty(image)) {
            image += "?x-oss-process=image/resize,h_700";
        }
        ImageLoader.getInstance().loadStringSimple(context, image, iv_image);
        // Clicks report the position read from the page view's tag. That tag is set below, before
        // the page is added, so the listener receives the position of the page it was created for.
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the position tag is stored on the page view, not on the clicked image
                onItemClickListener.onItemClick(iv_image, (Integer) view.getTag());
            }
        });

        view.setTag(position);
        container.addView(view);
        return view;
    }
}
