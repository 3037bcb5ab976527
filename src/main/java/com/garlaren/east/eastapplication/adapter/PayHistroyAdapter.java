/*
 * Fills a list with one row per payment-flow entry, showing time, amount, transaction number and
 * summary, with a vertical connecting line between rows. getView inflates a row or reuses one,
 * takes the ViewHolder cached in the row's tag, and fills it from the list given to the
 * constructor. The adapter keeps that list by reference, so changes the owner makes to it appear
 * once the owner calls notifyDataSetChanged.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.QueryDetailBean;

import java.util.List;

public class PayHistroyAdapter extends BaseAdapter {
    private Context context;
    private List<QueryDetailBean.DataBean.OrderFlowListBean> orderFlowList;

    public PayHistroyAdapter(Context context, List<QueryDetailBean.DataBean.OrderFlowListBean> orderFlowList) {
        this.context = context;
        this.orderFlowList = orderFlowList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data has arrived.
        if (orderFlowList == null) {
            return 0;
        } else {
            return orderFlowList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay_histroy, null);
        }
        // Guards the indexing below against a null or empty list, in which case the row goes back
        // unfilled.
        if (orderFlowList == null || orderFlowList.isEmpty()) {
            return convertView;
        }
        ViewHolder holder = ViewHolder.getHolder(convertView);
        String payTime = orderFlowList.get(position).getPayTime();//交易时间
        String payMoneyStr = orderFlowList.get(position).getPayMoneyStr();//交易金额
        String payNo = orderFlowList.get(position).getPayNo();//交易号
        String subject = orderFlowList.get(position).getSubject();//交易摘要
        // Index of the last row. With 3 entries size is 2, so only position 2 hides the line,
        // which ends the timeline at the final item.
        int size = orderFlowList.size() - 1;
        // Null fields become empty strings, so a recycled row never keeps text from the entry it
        // showed before.
        holder.tv_time.setText(payTime == null ? "" : payTime);
        holder.tv_pay_cost.setText(payMoneyStr == null ? "" : payMoneyStr);
        holder.tv_pay_code.setText(payNo == null ? "" : payNo);
        holder.tv_pay_remark.setText(subject == null ? "" : subject);
        /*
         * 设置当前条目的垂直线条是否显示
         */
        if (position == size) {
            // Both branches set visibility because a recycled row may still carry the other state.
            holder.v_line_vertical.setVisibility(View.GONE);
        } else {
            holder.v_line_vertical.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.v_line_vertical)
        View v_line_vertical;
        @BindView(R.id.tv_pay_cost)
        TextView tv_pay_cost;
        @BindView(R.id.tv_pay_code)
        TextView tv_pay_code;
        @BindView(R.id.tv_pay_remark)
        TextView tv_pay_remark;

        /**
         * Private, so holders are created only through getHolder, which also stores them in the
         * tag.
         */
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder getHolder(View view) {
            // Caching the holder in the view's tag means the view lookups run once per inflated
            // row. Later calls for that row reuse the holder.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
