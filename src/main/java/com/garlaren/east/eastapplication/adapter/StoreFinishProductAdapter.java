/*
 * Lists the finished products of a store quote. Each row shows name, category, brand, quantity
 * with unit, spec, unit price, a rounded total and a thumbnail, all drawn from an
 * AskPriceBean2.DataBean and its nested sheet product. Row views are reused through a
 * ButterKnife-bound ViewHolder cached in the view's tag.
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
import com.garlaren.east.eastapplication.bean.AskPriceBean2;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.math.BigDecimal;
import java.util.List;

public class StoreFinishProductAdapter extends BaseAdapter {

    Context context;
    List<AskPriceBean2.DataBean> list;

    public StoreFinishProductAdapter(Context context, List<AskPriceBean2.DataBean> list) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is given.
        if (view == null)
            view = View.inflate(context, R.layout.item_store_finish_product, null);
        final ViewHolder holder = ViewHolder.getHolder(view);
        AskPriceBean2.DataBean info = list.get(i);
        // Quantity and unit are appended straight after the label with no separator.
        holder.tv_product_num.setText(context.getString(R.string.shopcar_num) + info.getQuantity() + info.getUnit());
        // TextUtils.isEmpty treats null and "" alike, so both show the label followed by the
        // normal-spec string.
        if (TextUtils.isEmpty(info.getSpec())) {
            holder.tv_product_spec.setText(context.getString(R.string.product_sku) + context.getString(R.string.product_normal_sku));
        } else {
            holder.tv_product_spec.setText(context.getString(R.string.product_sku) + info.getSpec());
        }

        // getSheetProduct must be non-null here and for the category line below.
        holder.tv_product_name.setText(info.getSheetProduct().getProductName());
        holder.tv_total_price.setText(info.getPrice()*info.getQuantity()+"");
        holder.tv_product_type.setText(context.getString(R.string.category1)+info.getSheetProduct().getCategoryName());
        holder.tv_product_brand.setText(context.getString(R.string.product_brand)+":"+info.getBrand());
        holder.tv_start_price.setText("￥"+info.getPrice());
        // BigDecimal.valueOf takes the double's shortest decimal form, so the product avoids
        // binary rounding, and the result is rounded half up to two places. For price 0.1 and
        // quantity 3, plain doubles give 0.30000000000000004, while this gives 0.30, and
        // doubleValue turns it into 0.3, shown as ￥0.3.
        double totalPrice = BigDecimal.valueOf(info.getPrice()).multiply(BigDecimal.valueOf(info.getQuantity())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The escape is the same fullwidth currency sign used for the unit price.
        holder.tv_total_price.setText("\uffe5"+totalPrice);
        // The image address is the fixed upload base, then getPic, then "/1_220.png", loaded into
        // iv_img by GlobalApplication.loadImage.
        GlobalApplication.loadImage("http://bucket.store.example/upload" + info.getPic() + "/1_220.png", holder.iv_img);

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
         * Caching the holder in the tag makes ButterKnife.bind run once per inflated row view.
         */
        public static ViewHolder getHolder(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
