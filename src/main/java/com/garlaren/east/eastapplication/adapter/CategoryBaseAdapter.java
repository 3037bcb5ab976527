/*
 * Lists top-level categories and forwards row taps to the given listener by position. The
 * highlight follows only each category's checked flag: white behind the checked row, dark grey
 * behind the others. The adapter never changes those flags, so the highlight moves only after they
 * are changed and the list is redrawn.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.IndexCategory;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;

import java.util.List;

/**
 * The left list of the category tab: one top-level category a row, the checked one highlighted.
 */
public class CategoryBaseAdapter extends BaseAdapter {
    private Activity activity;
    private List<IndexCategory> datas;
    private OnItemClickListener listener;

    public CategoryBaseAdapter(Activity activity, List<IndexCategory> datas, OnItemClickListener listener) {
        this.activity = activity;
        this.datas = datas;
        this.listener = listener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_category_left, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        IndexCategory category = datas.get(position);
        tvName.setText(category.getCategoryName());
        // Selected state and background both follow isChecked on every bind, so a recycled row
        // always drops the previous row's highlight.
        tvName.setSelected(category.isChecked());
        tvName.setBackgroundColor(ContextCompat.getColor(activity, category.isChecked() ? R.color.white : android.R.color.darker_gray));
        // position is final so the listener reports the row it was bound for. The listener is
        // rebuilt on each bind, so a recycled view reports its new position. A null listener given
        // to the constructor makes the tap throw.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        return convertView;
    }
}
