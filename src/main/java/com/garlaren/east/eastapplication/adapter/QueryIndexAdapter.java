/*
 * Shows each second-level category as a one-line name row in a RecyclerView, and opens a product
 * search when a row is tapped. Binding reads the name at the bound position, and the click handler
 * captures that same name, so the search uses the text shown on the row.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CategoryScendBean;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;

import java.util.List;

/**
 * The second-level categories of a hot category; a tap searches products by the category name.
 */
public class QueryIndexAdapter extends RecyclerView.Adapter<QueryIndexAdapter.ViewHolder> {
    private Context context;
    private List<CategoryScendBean.DataBean> listData;

    public QueryIndexAdapter(Context context, List<CategoryScendBean.DataBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recy_prod, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous listener can capture it. The listener is replaced on every bind,
        // so a recycled row never searches with an earlier row's name.
        final String name = listData.get(position).getName();
        holder.tvName.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored context must be an Activity, or this cast throws when a row is
                // tapped. The name and the fixed third argument are passed through unchanged.
                SearchProductActivity.launch((Activity) context, name, "1");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a failure.
        return listData == null ? 0 : listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
