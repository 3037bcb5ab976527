/*
 * Supplies grid cells for pictures. Each cell is a square ImageView built in code. It shows a
 * picture from its file, or an upload placeholder for an entry whose path is null.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.PicBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * The picture grid of the older upload forms: each picture from its local file, and the last
 * entry, a PicBean with no path, as the add-a-picture cell.
 */
public class PicAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<PicBean> list;

    public PicAdapter(Activity activity, List<PicBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Recycled cells are always the ImageViews created below, so the cast holds.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // 80 density-independent pixels: a density of 2.0 gives 160 pixels a side and 1.5
            // gives 120, with any fraction truncated by the cast.
            int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
            imageView = new ImageView(activity);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        PicBean info = list.get(i);
        // A null path picks the upload image at any position. Every other entry loads from a File
        // built from its path.
        if (info.path == null) {
            imageView.setImageResource(R.mipmap.uploadpicture);
        } else {
            ImageLoader.getInstance().loadFile(activity, new File(info.path), imageView);
        }
        return imageView;
    }
}
