/*
 * Shows one row per index category. Each row sets its title and fills an inner three-column grid
 * with the category's key-value entries through RecyProdAdapter. Before the grid is built, the
 * entry list is padded with blank entries to a multiple of three. Tapping an entry with a
 * non-empty name opens SearchProductActivity with that name.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.IndexCategory;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.ui.home.SearchProductActivity;
import com.garlaren.east.eastapplication.utils.AppLog;

import java.util.List;

//首页属性
public class RecyInfoAdapter extends RecyclerView.Adapter<RecyInfoAdapter.ViewHolder> {
    private Context context;
    private List<IndexCategory.KeyValueBeanX> recyInfos;

    public RecyInfoAdapter(Context context, List<IndexCategory.KeyValueBeanX> recyInfos) {
        this.context = context;
        this.recyInfos = recyInfos;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (recyInfos == null) return 0;
        return recyInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyInfoAdapter.ViewHolder holder, int position) {

        String title = recyInfos.get(position).getName();
        holder.tv_bar_title.setText(title == null ? "" : title);
        //adapter 二级
        final List<IndexCategory.KeyValueBeanX.KeyValueBean> keyValue = recyInfos.get(position).getKeyValue();
        // For a null or empty list, the inner grid's adapter is cleared.
        if (keyValue != null && !keyValue.isEmpty()) {
            // This is the remainder of the entry count over the three columns; 7 entries give 1,
            // so 2 blanks are added and the grid shows 9 cells.
            int i = keyValue.size() % 3;
            AppLog.logError("余：", String.valueOf(i));
            // pad the list with empty entries so the last grid row is full
            if (i > 0) {
                int j = 3 - i;
                // One blank bean with an empty name is added j times, changing the list from
                // getKeyValue in place. Once padded, its size is a multiple of three, so padding
                // the same list again adds nothing.
                IndexCategory.KeyValueBeanX.KeyValueBean keyValueBean = new IndexCategory.KeyValueBeanX.KeyValueBean();
                keyValueBean.setName("");
                for (int k = 0; k < j; k++) {
                    keyValue.add(keyValueBean);
                }
            }

            // A new layout manager and RecyProdAdapter are made on every bind, so the grid always
            // reflects the row being bound.
            final GridLayoutManager layout = new GridLayoutManager(context, 3);
            layout.setAutoMeasureEnabled(true);
            layout.setSmoothScrollbarEnabled(true);
            RecyProdAdapter recyProdAdapter = new RecyProdAdapter(context, keyValue);
            holder.recy_item.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            holder.recy_item.setNestedScrollingEnabled(false);
            holder.recy_item.setLayoutManager(layout);
            holder.recy_item.setAdapter(recyProdAdapter);
            recyProdAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // This position comes from the inner grid and indexes the padded keyValue
                    // list; blank padding entries have empty names and are skipped.
                    String name = keyValue.get(position).getName();
                    if (!TextUtils.isEmpty(name)) {
                        // The cast requires the adapter's context to be an Activity.
                        SearchProductActivity.launch((Activity) context, name, "1");
                    }

                }
            });
        } else {
            // Without this, a recycled holder would keep showing the previous row's grid.
            holder.recy_item.setAdapter(null);
        }
        holder.itemView.setTag(position);
    }

    @Override
    public RecyInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyInfoAdapter.ViewHolder holder;
        final View layout = LayoutInflater.from(context).inflate(R.layout.item_index_info, parent, false);
        holder = new RecyInfoAdapter.ViewHolder(layout);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bar_title)
        TextView tv_bar_title;
        @BindView(R.id.recy_item)
        RecyclerView recy_item;
        @BindView(R.id.ll_title)
        LinearLayout ll_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
