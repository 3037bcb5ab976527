/*
 * Lists a supplier's categories in the same left-column row layout, highlighting the entry whose
 * select value is 1. It attaches no click handling, so picking a category and updating select are
 * left to the list's owner.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShopKeyValue;

import java.util.List;

/**
 * A supplier's categories beside its products; the selected one (select 1) is highlighted.
 */
public class CategoryListAdapter extends BaseAdapter {
    private Context context;
    private List<ShopKeyValue> datas;

    public CategoryListAdapter(Context context, List<ShopKeyValue> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_left, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        ShopKeyValue item = datas.get(position);
        tvName.setText(item.getName());
        // Only select 1 counts; 0 or any other value shows the grey unselected style. Both
        // selected state and background are set on every bind, so a recycled row never keeps an
        // earlier row's highlight.
        tvName.setSelected(item.getSelect() == 1);
        // Passes the colour resource as a background resource, which the platform turns into a
        // plain colour drawable.
        tvName.setBackgroundResource(item.getSelect() == 1 ? R.color.white : android.R.color.darker_gray);
        return convertView;
    }
}
