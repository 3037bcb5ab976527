/*
 * Fills ListView rows with points records: order number, creation date, a signed points value with
 * a matching icon, and a caption chosen by exchangeType. getView reuses convertView and the
 * ViewHolder cached in its tag, then writes every field from the list entry at that position.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.IntegralBean;

import java.util.List;

/***
 * 积分list
 */
public class IntegralListAdapter extends BaseAdapter {
    /**
     * Held as passed in; getCount treats null as empty.
     */
    List<IntegralBean.DataBean.DataBean2> list;
    Context context ;
    public IntegralListAdapter(Context context, List<IntegralBean.DataBean.DataBean2> list) {
        super();
        this.context =context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_integral, null);
        }

        ViewHolder holder = ViewHolder.from(convertView);
        final IntegralBean.DataBean.DataBean2 item = list.get(position);
        int  credits   //积分数
                ;
        String
                 orderNo    //订单号
                , createDate    //创建时间
        ;

        int exchangeType    //积分变动类型
                ;
        credits = item.getCredits();
        orderNo = item.getOrderNo();
        exchangeType = item.getExchangeType();
        createDate = item.getCreateDate();
        // Blanking first keeps a recycled row from showing the previous record's text.
        holder.tv_integral.setText("");
        holder.tv_integral_order_num.setText("");
        holder.tv_date.setText("");
        // 订单号
        holder.tv_integral_order_num.setText(orderNo==null? "" :orderNo);
        // 时间
        holder.tv_date.setText(createDate==null? "" :createDate);

        String strIntegral;

        // Types 1, 4 and 5 count as gains and get a full-width plus sign and integral1. Every
        // other type, unknown ones included, gets a full-width minus sign and integral2. For
        // example, credits 20 with type 2 shows as the minus sign followed by 20.
        if (exchangeType==1||exchangeType==4||exchangeType==5){
            // 0xff0b
            strIntegral ="\uff0b"+credits;
            holder.img_integral.setImageResource(R.mipmap.integral1);
        }else {
            // 0xff0d
            strIntegral ="\uff0d"+credits;
            holder.img_integral.setImageResource(R.mipmap.integral2);
        }
        holder.tv_integral.setText(strIntegral);
        // Cleared first so types outside 1 to 5 leave the caption empty on a reused row; type 6,
        // say, shows no caption.
        holder.tv_order_num_str.setText("");
        // 按积分变动类型设置说明文字
        switch (exchangeType) {
            // Types 1 and 2 share the order_center_code caption.
            case 1:case 2:
                holder.tv_order_num_str.setText(context.getString(R.string.order_center_code));
                break;
            case 3:
                holder.tv_order_num_str.setText(context.getString(R.string.jf_old));
                break;
            case 4:
                holder.tv_order_num_str.setText(context.getString(R.string.jf_reach));
                break;
            case 5:
                holder.tv_order_num_str.setText(context.getString(R.string.jf_login));
                break;
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_integral_order_num)
        TextView tv_integral_order_num;
        @BindView(R.id.tv_integral)
        TextView tv_integral;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.img_integral)
        ImageView img_integral;
        @BindView(R.id.tv_order_num_str)
        TextView tv_order_num_str;
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        /**
         * Returns the holder cached in the view's tag, creating and caching it on first use, so
         * ButterKnife binding runs once per inflated view.
         */
        public static ViewHolder from(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
