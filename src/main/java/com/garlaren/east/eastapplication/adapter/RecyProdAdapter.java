/*
 * Lays out third-level category names in a RecyclerView and forwards taps to an optional listener.
 * Each click reads the listener field when it happens, so the listener can be set or replaced at
 * any time, even after rows are bound. The listener receives the row view and a position, which it
 * uses to look up the entry in its own list.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.IndexCategory;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;

import java.util.List;

/**
 * The grid of third-level categories inside one row of the category tab's right list.
 */
public class RecyProdAdapter extends RecyclerView.Adapter<RecyProdAdapter.ViewHolder> {
    private Context context;
    private List<IndexCategory.KeyValueBeanX.KeyValueBean> keyValue;
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public RecyProdAdapter(Context context, List<IndexCategory.KeyValueBeanX.KeyValueBean> keyValue) {
        this.context = context;
        this.keyValue = keyValue;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recy_prod, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(keyValue.get(position).getName());
        // A new click listener per bind ties the click to this holder, whose position is read only
        // at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition reflects inserts and removals since binding. It is
                    // NO_POSITION (-1) when the holder no longer stands for an item in the data
                    // set.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return keyValue == null ? 0 : keyValue.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
