/*
 * Shows a list of orders, one row per OrderListBean, each with its number, store, state, freight,
 * item count and total. getView fills a recycled row through a holder cached in the view's tag. It
 * also gives the row's inner product list its own OrderProductAdapter over the order's items. The
 * state text comes from the numeric OrderStatus and is then replaced by a finished label when the
 * flag for the current side, seller or buyer, is "true".
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.OrderListBean;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.view.NoFoucsAdapterListView;

import java.math.BigDecimal;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<OrderListBean> list;


    public OrderAdapter(Context context, List<OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fragmentchulizhongitem, null);
        }
        final ViewHolder holder=ViewHolder.getHolder(convertView);
        OrderListBean info=list.get(i);
        holder.tv_order_num.setText(info.Id+"");
        // A new inner adapter is made on every bind, so a recycled row never shows the items of
        // the order it held before.
        holder.product_list_view.setAdapter(new OrderProductAdapter(context, info.orderItems));
        setOrderState(holder.tv_order_state,info.OrderStatus);
        holder.tv_store_name.setText(info.ShopName);
        double price = new BigDecimal(info.RefundTotalAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        holder.tv_total_price.setText("￥"+price);
        holder.tv_fee.setText("￥"+info.Freight);
        // Counts item entries, not the sum of their quantities.
        holder.tv_total_count.setText(info.orderItems.size()+"");
        // The total shown is the sum of each item's RealTotalPrice, rounded half up to two places
        // and printed as a double, so trailing zeros drop: items of 1.2 and 1.9 show "3.1".
        double totalPrice = 0;
        for (OrderListBean.OrderItemsBean items : info.orderItems) {
            totalPrice += items.RealTotalPrice;
        }
        price = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        holder.tv_total_price.setText(price+"");
        // Runs after setOrderState so the finished label wins. GlobalParam.isSeller decides
        // whether the Seller or the Buyer flag counts, and any other flag value keeps the state
        // text.
        if(GlobalParam.isSeller()){
            // 商家界面
            if(info.Seller.equals("true")){
            holder.tv_order_state.setText(context.getString(R.string.order_finish));
            }
        }else{
            // 买家界面
            if(info.Buyer.equals("true")){
                holder.tv_order_state.setText(context.getString(R.string.order_finish));
            }
        }
        return convertView;

    }
    /**
     * Codes other than 1, 2, 3, 4 and 10 clear the text, so a recycled row does not keep its
     * earlier state text.
     */
    public void setOrderState(TextView tv_order_state,int state){
        switch (state) {
            case 1:
                tv_order_state.setText(context.getString(R.string.order_wait_pay));
                break;
            case 2:
                tv_order_state.setText(context.getString(R.string.order_wait_get));
                break;
            case 3:
                tv_order_state.setText(context.getString(R.string.mine_wait_comment));
                break;
            case 4:
                tv_order_state.setText(context.getString(R.string.order_close));
                break;
            case 10:
                tv_order_state.setText(context.getString(R.string.order_wait_send));
                break;
            default:
                tv_order_state.setText("");
                break;
        }
    }
    /**
     * Fields are filled by ButterKnife from the row's view ids when the holder is created.
     */
    static class ViewHolder {
        @Bind(R.id.rl_isEmpty) RelativeLayout rlIsEmpty;
        @Bind(R.id.tv_order_num) TextView tv_order_num;
        @Bind(R.id.tv_order_state) TextView tv_order_state;
        @Bind(R.id.tv_store_name) TextView tv_store_name;
        @Bind(R.id.top_view) View top_view;
        @Bind(R.id.tv_fee) TextView tv_fee;
        @Bind(R.id.tv_total_price) TextView tv_total_price;
        @Bind(R.id.tv_total_count) TextView tv_total_count;
        @Bind(R.id.product_list_view) NoFoucsAdapterListView product_list_view;
        @Bind(R.id.ll_content) LinearLayout ll_content;

        private ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }

        /**
         * Reuses the holder stored in the tag, creating and storing one the first time a row view
         * is seen.
         */
        public static ViewHolder getHolder(View convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
