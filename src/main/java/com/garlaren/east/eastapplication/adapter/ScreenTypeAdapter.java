/*
 * Presents first-level categories in a list and highlights one selected position. The selected
 * index is kept in the adapter and applied every time a row is drawn, so the highlight follows
 * selectedPosition and not any recycled row's old state.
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
 * The first-level categories of a category screen; the selected one is highlighted.
 */
public class ScreenTypeAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean.DataBean> datas;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public ScreenTypeAdapter(Context context, List<CategoryBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index. Rows take the new highlight the next time getView runs, for
        // example after notifyDataSetChanged.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CategoryBean.DataBean getItem(int position) {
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
        tvName.setText(datas.get(position).getName());
        tvName.setSelected(position == selectedPosition);
        // Both the selected flag and the background are set in either case, because a recycled row
        // may still carry the previous selection's white background.
        tvName.setBackgroundResource(position == selectedPosition ? R.color.white : android.R.color.darker_gray);
        return convertView;
    }
}
