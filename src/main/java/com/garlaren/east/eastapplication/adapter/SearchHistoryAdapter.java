/*
 * Lists saved search strings, followed by one extra row that shows the clear-history label.
 * Positions below the list size map to history entries. The single extra position equals the size
 * and is the clear row, for which getItem returns null.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

import java.util.List;

/**
 * The saved search keys, followed by a "clear history" row when there are any.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<String> searchData;

    public SearchHistoryAdapter(Context context, List<String> searchData) {
        this.context = context;
        this.searchData = searchData;
    }

    @Override
    public int getCount() {
        // An empty or null list gives no rows at all, so the clear row appears only when history
        // exists. For example, three entries give four rows.
        return searchData == null || searchData.isEmpty() ? 0 : searchData.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < searchData.size() ? searchData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        // The last position, equal to the size, shows the clear-history text instead of an entry.
        tvName.setText(position < searchData.size() ? searchData.get(position) : context.getString(R.string.search_clear_history));
        return convertView;
    }
}
