/*
 * Shows cart items on an order-confirmation list and groups them visually by store. A row shows
 * the store header and divider line only when its store name differs from the row just above it,
 * so items of one store must sit next to each other in the list. Each row also shows the product
 * image, name, lowest sale price, quantity and starting mass. The row's check area is always
 * hidden. Views are found once per inflated row and cached as a ViewHolder in its tag.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.StoreBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;

import java.util.List;

public class SureOrderProductAdapter extends BaseAdapter {
    List<StoreBean.CartsBean> list;
    Context context;

    public SureOrderProductAdapter(Context context, List<StoreBean.CartsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows rather than an exception.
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
    public View getView(int i, View v, ViewGroup viewGroup) {
        if (v == null) {
            v = View.inflate(context, R.layout.item_sure_order_goods, null);
        }
        final ViewHolder holder = ViewHolder.getHolder(v);
        final StoreBean.CartsBean info = list.get(i);
        GlobalApplication.loadImage(GlobalParam.getImageUrl(info.product.ImagePath) + "/1_220.png", holder.iv_goods_img);

        // The header logic compares each row with the row before it. For stores A, A, B the header
        // appears on rows 0 and 2 and is hidden on row 1.
        if (i > 0) {
            StoreBean.CartsBean previous = list.get(i - 1);
            if (previous.StoreName.equals(info.StoreName)) {
                holder.ll_store_name.setVisibility(View.GONE);
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.ll_store_name.setVisibility(View.VISIBLE);
                holder.view_line.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_store_name.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        holder.tv_shop_name.setText(info.StoreName);
        holder.tv_goods_desc.setText(info.product.ProductName);
        holder.tv_goods_price.setText("￥" + info.product.MinSalePrice);
        holder.tv_goods_count.setText("x" + info.Quantity);
        // The checkbox still receives the bean's state, even though its container is hidden just
        // below.
        holder.cb_check.setChecked(info.isChecked);
        holder.tv_start_mass.setText(context.getString(R.string.product_startmass) + info.product.StartingMass);

        // The selection area is hidden on every row, so it only displays the stored isChecked
        // value and offers no way to change it.
        holder.rl_check.setVisibility(View.GONE);

        return v;
    }

    static class ViewHolder {

        TextView tv_goods_desc;
        TextView tv_shop_name;
        TextView tv_goods_price;
        TextView tv_goods_count;
        TextView tv_start_mass;
        CheckBox cb_check;
        ImageView iv_goods_img;
        RelativeLayout rl_check;
        LinearLayout ll_store_name;
        View view_line;


        private ViewHolder(View view) {
            tv_goods_desc = (TextView) view.findViewById(R.id.tv_goods_desc);
            tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
            // The quantity text is bound to the view with id tv_num, not to a tv_goods_count id.
            tv_goods_count = (TextView) view.findViewById(R.id.tv_num);
            iv_goods_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_start_mass = (TextView) view.findViewById(R.id.tv_start_mass);
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            rl_check = (RelativeLayout) view.findViewById(R.id.rl_check);
            cb_check = (CheckBox) view.findViewById(R.id.cb_check);
            ll_store_name = (LinearLayout) view.findViewById(R.id.ll_store_name);
            view_line = view.findViewById(R.id.view_line);

        }

        /**
         * Finds the views only on the first bind of an inflated row, then reuses the holder kept
         * in its tag.
         */
        public static ViewHolder getHolder(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder == null) {
                holder = new ViewHolder(v);
                v.setTag(holder);
            }
            return holder;
        }
    }
}
