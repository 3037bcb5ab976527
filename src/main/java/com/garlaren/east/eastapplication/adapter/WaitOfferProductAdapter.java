/*
 * Builds one list row per OfferProductBean, showing its quantity, spec, name, category, brand and
 * image, with its unit price in an editable field. Edits to that field write back into the same
 * item object: Price is parsed and TotalPrice recomputed. The caller's list therefore holds the
 * current quotes. The change button opens SelectProductActivity with the row's quantity, unit, ids
 * and position. getPrice formats the two-decimal line total, both when the row is first shown and
 * after each edit.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.SelectProductActivity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class WaitOfferProductAdapter extends BaseAdapter {

    /**
     * Used for inflating, string lookups and image loading, and cast to Activity when the change
     * button is tapped, so it must be an Activity.
     */
    Context context;
    /**
     * Held as given, not copied, so price edits land in the caller's objects; a null list shows no
     * rows.
     */
    List<AskPriceBean.OfferProductBean> list;

    public WaitOfferProductAdapter(Context context, List<AskPriceBean.OfferProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; getView reads list directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ignores convertView and inflates a fresh row on each call, so the holder below is newly
        // bound and the row gets exactly one price watcher.
        convertView = View.inflate(context, R.layout.item_wait_offer_product, null);
        final ViewHolder holder = ViewHolder.getHolder(convertView);

        // Final so the click and text listeners below can capture it and change this item in
        // place.
        final AskPriceBean.OfferProductBean info = list.get(position);
        // Quantity and unit are joined with no space, e.g. Quantity 5 and Unit "t" append "5t".
        holder.tv_product_num.setText(context.getString(R.string.shopcar_num)+info.Quantity+info.Unit);
        // TextUtils.isEmpty is true for both null and "", and either case shows the normal-spec
        // string.
        if(TextUtils.isEmpty(info.SKU)){
            holder.tv_product_spec.setText(context.getString(R.string.product_sku)+context.getString(R.string.product_normal_sku));
        }else {
            holder.tv_product_spec.setText(context.getString(R.string.product_sku) + info.SKU);
        }
        // sheetProduct must be non-null here and for the category and brand lines below.
        holder.tv_product_name.setText(info.sheetProduct.ProductName);

        // 12.5 shows "12.5", but a whole value such as 12 shows "12.0", because the else branch
        // uses double-to-string. The watcher is attached only after this setText, so this initial
        // fill does not rewrite Price or TotalPrice.
        if(info.Price == 0){
            holder.et_product_price.setText("0");
        }else {
            holder.et_product_price.setText(""+info.Price);
        }
        // Initial line total, e.g. Price 2.5 and Quantity 3 give 7.5, shown as "￥7.5".
        holder.tv_total_price.setText("￥"+getPrice(info.Price * info.Quantity));

        holder.tv_product_type.setText(context.getString(R.string.category1) + info.sheetProduct.CategoryName);
        holder.tv_product_brand.setText(context.getString(R.string.product_brand)+":"+info.sheetProduct.BrandName);

        // The image path is Pic placed between a fixed prefix and a fixed file suffix.
        GlobalApplication.loadImage("http://images.example/upload"+info.Pic+"/1_220.png",holder.iv_img);

        holder.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shop id from GlobalParam with this row's quantity, unit, position,
                // sheet id and item id.
                SelectProductActivity.launch((Activity) context, GlobalParam.getShopId(), info.Quantity, info.Unit, position, info.InquirySheetId, info.Id, true);
            }
        });

        // Keeps the item's price and line total in sync with the edited unit price
        holder.et_product_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so Price and TotalPrice follow the current text,
                // including partial input.
                String value = s.toString();
                // An empty field, or text that does not parse as a double, counts as price 0.
                if(TextUtils.isEmpty(value)){
                    info.Price = 0;
                }else {
                    try {
                        // parseDouble also accepts forms such as "1e3", which becomes 1000; a lone
                        // "." throws, so Price becomes 0.
                        info.Price =Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        info.Price = 0;
                    }
                }

                // Example: text "3.333" with Quantity 3 gives 9.999, which rounds to 10.00 and
                // displays as "10".
                String totalText = getPrice(info.Price * info.Quantity);

                // TotalPrice is rounded the same way as the formatted string, so the stored total
                // equals the displayed, rounded one.
                info.TotalPrice = new BigDecimal(info.Price * info.Quantity).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                holder.tv_total_price.setText("￥"+totalText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return convertView;
    }

    // Rounds half-up to two decimals and formats without grouping separators
    private String getPrice(double totalPrice) {
        // new BigDecimal(double) starts from the double's exact binary value before rounding.
        BigDecimal b1 = new BigDecimal(totalPrice);
        double rounded = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Follows the default locale, so the decimal mark may be a comma. Default settings drop
        // trailing zeros, e.g. 7.50 formats as "7.5" and 1234.567 as "1234.57".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return ""+nf.format(rounded);
    }

    /**
     * Caches the bound views in the row's tag, so one lookup serves every field update.
     */
    static class ViewHolder{
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.tv_product_spec)
        TextView tv_product_spec;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.et_product_price)
        EditText et_product_price;

        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.tv_product_brand)
        TextView tv_product_brand;
        @BindView(R.id.tv_change)
        TextView tv_change;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        /**
         * Returns the holder stored in the view's tag, or binds a new one and stores it. On a
         * freshly inflated row the tag is empty, so a new holder is created.
         */
        public static ViewHolder getHolder(View view){
            ViewHolder holder = (ViewHolder) view.getTag();
            if(holder==null){
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
