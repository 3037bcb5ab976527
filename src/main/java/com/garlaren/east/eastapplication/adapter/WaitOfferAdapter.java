/*
 * Lists requested products and lets the user type a unit price on each row. Each edit is parsed
 * into the row's bean, and that row's total of price times quantity is recomputed. After each
 * edit, a message with arg1 set to 1 is sent to the Handler given by the owner. Rows are recycled,
 * so each bind first detaches the row's old TextWatcher, then writes the text, and only then
 * attaches a new watcher bound to the current item. This order keeps a programmatic setText from
 * writing into another item's bean.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceBean2;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class WaitOfferAdapter extends BaseAdapter {
    List<AskPriceBean2.DataBean> list;
    Context context;
    /**
     * Receives one message after every text change in any row's price field.
     */
    Handler handler = null;

    public WaitOfferAdapter(Context context, List<AskPriceBean2.DataBean> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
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

    /**
     * Holds the last total computed by any row's watcher, so whichever row was edited most
     * recently overwrites it.
     */
    String totalPrice;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_wait_offer, null);
        }
        final ViewHolder holder = ViewHolder.getHolder(view);
        final AskPriceBean2.DataBean info = list.get(i);

        holder.tv_product_num.setText(context.getString(R.string.shopcar_num) + info.getQuantity() + info.getUnit());
        holder.tv_product_spec.setText(context.getString(R.string.product_sku) + info.getSheetProduct().getSpecification());
        holder.tv_product_name.setText(info.getSheetProduct().getProductName());
        holder.tv_product_type.setText(context.getString(R.string.category1) + info.getSheetProduct().getCategoryName());

        // The watcher has to come off before the setText below. Otherwise the recycled row's old
        // watcher would fire, write this row's price into the previous item's bean, and send a
        // message to the handler.
        if (holder.priceWatcher != null) {
            holder.et_product_price.removeTextChangedListener(holder.priceWatcher);
        }

        if (info.getPrice() == 0) {
            // A zero price is written as "0" rather than the "0.0" that concatenating a double
            // would produce.
            holder.et_product_price.setText("0");
        } else {
            holder.et_product_price.setText(info.getPrice() + "");
        }

        // For example, price 2.5 and quantity 4 give 10.0, which getPrice formats as "10".
        holder.tv_total_price.setText("￥" + getPrice(info.getPrice() * info.getQuantity()));

        // The new watcher captures this position's info and holder. It is attached only after the
        // text is set, so the initial value does not count as an edit.
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String price = charSequence.toString();
                // An empty field or text that does not parse as a double counts as price 0.
                if (TextUtils.isEmpty(price)) {
                    info.setPrice(0);
                } else {
                    try {
                        info.setPrice(Double.parseDouble(price));
                    } catch (NumberFormatException e) {
                        info.setPrice(0);
                    }
                }

                totalPrice = getPrice(info.getPrice() * info.getQuantity());
                holder.tv_total_price.setText("￥" + totalPrice);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A fresh Message is built for each change, because a message cannot be reused
                // while it is still queued.
                Message msg = new Message();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        };
        holder.et_product_price.addTextChangedListener(holder.priceWatcher);

        return view;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, then HALF_UP rounds it to two decimals.
     * NumberFormat with grouping off prints 1234.5 as "1234.5" rather than "1,234.5", and 10.0 as
     * "10". The decimal separator follows the default locale.
     */
    private String getPrice(double price) {
        //四舍五入保留两位小数
        BigDecimal b2 = new BigDecimal(price);
        double f2 = b2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(f2) + "";
    }

    static class ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;
        @BindView(R.id.tv_product_spec)
        TextView tv_product_spec;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.tv_product_brand)
        TextView tv_product_brand;
        @BindView(R.id.et_product_price)
        EditText et_product_price;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        /**
         * This is the watcher currently attached to et_product_price, kept so the next bind of
         * this recycled row can remove it.
         */
        TextWatcher priceWatcher;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Builds the holder once per inflated row and caches it in the row's tag. priceWatcher
         * therefore persists across binds of the same row.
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
