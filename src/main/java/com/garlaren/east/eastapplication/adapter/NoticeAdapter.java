/*
 * Shows each notice's title on a platform single-line row, using an empty string for a null title
 * so recycled rows are cleared.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.bean.DecorateBean;

import java.util.List;

/**
 * The Bupin notices, one title a row.
 */
public class NoticeAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<DecorateBean.DataExtBean.NoticeListBean> data;

    public NoticeAdapter(Activity activity, List<DecorateBean.DataExtBean.NoticeListBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the notice's own id instead of its position, so two notices with the same id get
        // the same item id. hasStableIds is not overridden and stays false.
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which the cast below relies on.
            convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        String title = data.get(position).getTitle();
        ((TextView) convertView).setText(title == null ? "" : title);
        return convertView;
    }
}
