/*
 * Shows the second-level categories of one first-level category as a plain list of names. The list
 * is held as given, not copied, so later changes to it appear once the adapter is notified.
 * getItem returns the typed entry, so callers can read a tapped category without a cast.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CategoryBean;

import java.util.List;

/**
 * The second-level categories under the selected first-level one.
 */
public class ScreenTypeSubAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean.DataBean.KeyValueBean> datas;

    public ScreenTypeSubAdapter(Context context, List<CategoryBean.DataBean.KeyValueBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CategoryBean.DataBean.KeyValueBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses the search-history row layout; only its tv_name text is filled.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(datas.get(position).getName());
        return convertView;
    }
}
