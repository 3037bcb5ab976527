/*
 * Fills each list row with one offered product: its quantity with unit, its spec, name, category,
 * brand, unit price, an image, and a total equal to price times quantity rounded to two decimals.
 * Rows are recycled: a new row is inflated only when the list passes none, and its ViewHolder is
 * cached in the row's tag so later binds skip the ButterKnife lookup.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.math.BigDecimal;
import java.util.List;

public class StoreFinishSellerAdapter extends BaseAdapter {
    List<AskPriceBean.OfferProductBean> list;
    Context context;

    public StoreFinishSellerAdapter(Context context, List<AskPriceBean.OfferProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Only a fresh row is inflated; a recycled row keeps its layout and the holder stored
            // in its tag.
            view = View.inflate(context, R.layout.item_store_finish_product, null);
        }
        final ViewHolder holder = ViewHolder.getHolder(view);
        final AskPriceBean.OfferProductBean info = list.get(i);

        holder.tv_product_num.setText(context.getString(R.string.shopcar_num) + info.Quantity + info.Unit);
        // TextUtils.isEmpty treats null and "" alike, so a product with no Spec shows the
        // normal-sku label instead.
        if (TextUtils.isEmpty(info.Spec)) {
            holder.tv_product_spec.setText(context.getString(R.string.product_sku) + context.getString(R.string.product_normal_sku));
        } else {
            holder.tv_product_spec.setText(context.getString(R.string.product_sku) + info.Spec);
        }

        holder.tv_product_name.setText(info.sheetProduct.ProductName);

        // This raw product is replaced further down by the rounded total, so only that rounded
        // value stays on screen.
        holder.tv_total_price.setText(info.Price * info.Quantity + "");
        holder.tv_product_type.setText(context.getString(R.string.category1) + info.sheetProduct.CategoryName);
        holder.tv_product_brand.setText(context.getString(R.string.product_brand) + ":" + info.Brand);
        holder.tv_start_price.setText("￥" + info.Price);

        //四舍五入保留两位小数


        double price = info.Price * info.Quantity;
        // BigDecimal.valueOf works from the double's shortest decimal text, so 0.1 × 3 becomes
        // exactly 0.3 rather than 0.30000000000000004. HALF_UP then rounds at the second decimal,
        // so 2.345 × 1 gives 2.35.
        BigDecimal b = BigDecimal.valueOf(info.Price).multiply(BigDecimal.valueOf(info.Quantity));
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // doubleValue drops trailing zeros, so a total of 12.50 is shown as ￥12.5.
        holder.tv_total_price.setText("￥" + f1);
        // The Pic value is put between a fixed prefix and a size suffix with no separator added.
        GlobalApplication.loadImage("http://img-bucket.example/upload" + info.Pic + "/1_220.png", holder.iv_img);


        return view;
    }

    static class ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.tv_product_spec)
        TextView tv_product_spec;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.tv_product_brand)
        TextView tv_product_brand;
        @BindView(R.id.tv_start_price)
        TextView tv_start_price;
        @BindView(R.id.iv_img)
        ImageView iv_img;


        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Returns the holder cached in the row's tag, or builds one and stores it there, so the
         * view lookup runs once per inflated row.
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
