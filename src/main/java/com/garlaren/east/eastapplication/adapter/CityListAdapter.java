/*
 * Shows each CityBean's provinceName on a platform single-line row, reusing recycled rows. The
 * list is held by reference, so changes its owner makes appear once the list is redrawn.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.bean.CityBean;

import java.util.List;

/**
 * The region pick list of the filter screen: one line per entry, its provinceName (province and
 * city lists both carry their names there).
 */
public class CityListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<CityBean> list;

    public CityListAdapter(Activity activity, List<CityBean> list) {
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
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which the cast below depends on.
            convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) convertView).setText(list.get(i).provinceName);
        return convertView;
    }
}
