/*
 * Lists the titles of help articles, one per row, in the platform's single-line list item. Rows
 * are inflated once and recycled, and each bind only replaces the text.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.bean.NewsBean;

import java.util.List;

/**
 * Rows of a help category: one article title each.
 */
public class SubHelpListAdapter extends BaseAdapter {

    private Activity activity;
    private List<NewsBean.DataBean> list;

    public SubHelpListAdapter(Activity activity, List<NewsBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1 is itself a TextView, which is why the row view is cast straight
            // to TextView below.
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getTitle());
        return convertView;
    }
}
