/*
 * Renders provider entries in a RecyclerView. Each row shows a logo loaded through ImageLoader, a
 * company name and a region name. Rows are inflated from item_third_service, their views are found
 * once in the ViewHolder, and they are refilled on every bind. A tap hands the row view and its
 * current adapter position to the listener given at construction, which is the only way events
 * leave the adapter.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.EnterPriseDetailBean;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * Service providers: logo, name and region; a tap reports the row's position.
 */
public class ThirdServiceListAdapter extends RecyclerView.Adapter<ThirdServiceListAdapter.ViewHolder> {
    private final Activity activity;
    private final List<EnterPriseDetailBean.DataBean> data;
    /**
     * May be null, in which case taps are ignored.
     */
    private final OnItemClickListener listener;

    public ThirdServiceListAdapter(Activity activity, List<EnterPriseDetailBean.DataBean> data, OnItemClickListener listener) {
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_third_service, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EnterPriseDetailBean.DataBean bean = data.get(position);
        // Null names become empty text, so a recycled row never keeps the previous provider's name
        // or region.
        holder.tv_name.setText(bean.getCompanyName() == null ? "" : bean.getCompanyName());
        holder.tv_area.setText(bean.getRegionName() == null ? "" : bean.getRegionName());
        // Called on every bind, so a recycled row's logo is requested again for its new entry.
        ImageLoader.getInstance().loadString(activity, bean.getLogo(), holder.img_logo);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so inserts or removals since binding do not
                // shift it. It is NO_POSITION (-1) when the holder no longer stands for an item.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img_logo;
        final TextView tv_name;
        final TextView tv_area;

        ViewHolder(View view) {
            super(view);
            // Found once per holder and kept in final fields, so binding does no view lookups.
            img_logo = view.findViewById(R.id.img_logo);
            tv_name = view.findViewById(R.id.tv_name);
            tv_area = view.findViewById(R.id.tv_area);
        }
    }
}
