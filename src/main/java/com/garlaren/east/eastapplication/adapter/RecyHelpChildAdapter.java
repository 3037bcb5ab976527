/*
 * Shows help subcategories as RecyclerView rows from recy_item_help_child, each with a name and a
 * divider that is hidden on the last row. Tapping a row opens SubUseHelpActivity from the given
 * activity, passing the subcategory id as text.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HelpListBean;
import com.garlaren.east.eastapplication.ui.activity.mine.setting.SubUseHelpActivity;

import java.util.List;

public class RecyHelpChildAdapter extends RecyclerView.Adapter<RecyHelpChildAdapter.ViewHolder> {
    private List<HelpListBean.SubNesCategoryBean> datas;
    /**
     * Used as the starting context for SubUseHelpActivity.launch when a row is clicked.
     */
    private Activity mActivity;

    public RecyHelpChildAdapter(List<HelpListBean.SubNesCategoryBean> datas, Activity activity) {
        this.datas = datas;
        this.mActivity = activity;
    }

   @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_item_help_child, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HelpListBean.SubNesCategoryBean subNesCategoryBean = datas.get(position);
        // Captured as final because the click listener reads it after this method returns.
        final int id = subNesCategoryBean.getId();
        String name = subNesCategoryBean.getName();
        holder.tvName.setText(name == null ? "" : name);
        // Each bind replaces the old listener with a new one, so a recycled row opens the id of
        // its current entry. An id of 12 is passed as "12".
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubUseHelpActivity.launch(mActivity, id + "");
            }
        });
        // Compares with datas.size() directly. Binding is only reached when getItemCount found a
        // non-null list.
        if (position == datas.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.vLine)
        View vLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
