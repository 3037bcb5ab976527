/*
 * Shows help categories in a RecyclerView. onCreateViewHolder inflates item_use_help, and
 * onBindViewHolder writes the category name, sets the checkbox from the item's open flag, and
 * makes a tap on the row area open SubUseHelpActivity with the category id. setRecyAdapter sets up
 * a holder's inner RecyclerView as a vertical list of a category's sub-entries.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HelpListBean;
import com.garlaren.east.eastapplication.ui.activity.mine.setting.SubUseHelpActivity;

import java.util.List;

/**
 * 使用帮助列表
 * 采用RecycleView
 */

public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ViewHolder> {

    /**
     * Used as passed in; a null list gives a count of zero.
     */
    private List<HelpListBean> list;
    private Activity mActivity;


    public HelpListAdapter(Activity activity, List<HelpListBean> list) {
        super();
        this.mActivity = activity;
        this.list = list;
    }

    /**
     * Builds a fresh vertical LinearLayoutManager and RecyHelpChildAdapter on each call, replacing
     * whatever the inner list showed before.
     */
    private void setRecyAdapter(final ViewHolder holder, final List<HelpListBean.SubNesCategoryBean> subNesCatList) {
        // 布局管理器
        LinearLayoutManager manager=  new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyHelpChildAdapter adapter = new RecyHelpChildAdapter(subNesCatList, mActivity);
        //设置不自动获取焦点
        holder.recyclerView.setFocusable(false);
        holder.recyclerView.setFocusableInTouchMode(false);
        //设置是否可以优化 recycleview
        holder.recyclerView.setHasFixedSize(true);
        //禁用嵌套滚动
        holder.recyclerView.setNestedScrollingEnabled(false);

        holder.recyclerView.setLayoutManager(manager);
        // 设置adapter
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HelpListBean item = list.get(position);
        final int id = item.getId();
        String name = item.getName();
        //获取当前条目打开的状态
        boolean open = item.isOpen();
        holder.tvName.setText(name == null ? "" : name);
        // 点击进入子帮助页面
        holder.llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubUseHelpActivity.launch(mActivity, id + "");
            }
        });
        // The position tag is rewritten on each bind because holders are reused for other
        // positions.
        holder.llOpen.setTag(position);

        // The checkbox only mirrors isOpen; nothing in this adapter toggles it or the flag.
        holder.cbOpen.setChecked(open);

        // 最后一条隐藏分割线
        if (position == getItemCount() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets the right layout params, but not attached;
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use_help, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llOpen)
        LinearLayout llOpen; // 展开和关闭的 整个块区域
        @BindView(R.id.cbOpen)
        CheckBox cbOpen;       // 展开和关闭的图片
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.llRecyerView)
        LinearLayout llRecyerView;
        @BindView(R.id.vLine)
        View vLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
