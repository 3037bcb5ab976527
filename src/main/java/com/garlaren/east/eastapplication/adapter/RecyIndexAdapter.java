/*
 * Builds a home-page list from three fixed sections and a growing tail: position 0 is a header,
 * 1–8 show categories, 9 is a header, 10–17 show brands, 18 is a header and 19 onward show
 * products. getItemViewType maps each position to one of four row kinds, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder shifts the position into a list index
 * before the holder's setData fills the row. The row count stays 0 until upDateItemCount is
 * called, and a listener set through setOnItemClickListener receives taps with the raw adapter
 * position.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.HotBrands;
import com.garlaren.east.eastapplication.bean.HotCategories;
import com.garlaren.east.eastapplication.bean.HotProducts;
import com.garlaren.east.eastapplication.listener.OnClickListener;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;

import java.util.List;

public class RecyIndexAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * These are view-type codes. getItemViewType returns one of them, and onCreateViewHolder picks
     * the layout by it, treating any code other than the first three as ITEM3.
     */
    private static final int TITLE = 1;
    private static final int ITEM1 = 2;
    private static final int ITEM2 = 3;
    private static final int ITEM3 = 4;
    private OnItemClickListener listener;
    /**
     * Row count reported by getItemCount; it stays 0 until upDateItemCount sets it.
     */
    private int size;
    /**
     * I
     */
    private List<HotCategories> hotCategories;
    /**
     * II
     */
    private List<HotBrands> hotBrandses;
    /**
     * III
     */
    private List<HotProducts> hotProductses;

    public RecyIndexAdapter(Context context, List<HotCategories> hotCategories, List<HotBrands> hotBrandses, List<HotProducts> hotProductses) {
        this.context = context;
        this.hotCategories = hotCategories;
        this.hotBrandses = hotBrandses;
        this.hotProductses = hotProductses;
    }

    /**
     * A fresh click handler is attached on every bind and carries that bind's position. The
     * listener field is read only when a tap happens, so a listener set after binding still gets
     * clicks, and with no listener set, taps are ignored.
     */
    private void setItemClick(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new OnClickListener(position) {
            @Override
            public void onClick(View v, int position) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // If either of these lists is null, no rows are shown; otherwise the count is whatever
        // upDateItemCount last stored.
        if ((hotBrandses == null || hotProductses == null)) return 0;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The three headers sit at fixed positions, so the category and brand sections always span
        // eight rows each, whatever the list sizes; every position past 18 is a product.
        if (position == 0 || position == 9 || position == 18) {
            return TITLE;
        } else if (position > 0 && position < 9) {
            return ITEM1;
        } else if (position > 9 && position < 18) {
            return ITEM2;
        }
        return ITEM3;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        setItemClick(holder, position);
        // Each branch casts to the holder class that onCreateViewHolder built for the same view
        // type, so the two methods must keep their type mapping in step.
        final int itemViewType = getItemViewType(position);
        if (itemViewType == TITLE) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Headers take the raw position, because their setData switches on 0, 9 and 18.
            holder1.setData(position);
        }

        if (itemViewType == ITEM1) {
            ViewHolderI holder1 = (ViewHolderI) holder;
            // Subtracting the one header before this section gives list indexes 0–7; for example,
            // position 1 reads hotCategories index 0.
            holder1.setData(position - 1);
        }

        if (itemViewType == ITEM2) {
            ViewHolderII holder1 = (ViewHolderII) holder;
            // Position 10 maps to brand index 0, and position 17 to index 7.
            holder1.setData(position - 10);
        }
        if (itemViewType == ITEM3) {
            ViewHolderIII holder1 = (ViewHolderIII) holder;
            // Products start after three headers and sixteen entries, so position 19 is product 0
            // and position 23 is product 4.
            holder1.setData(position - 19);
        }

        holder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        final View inflate;
        // The final else serves ITEM3 and any other code.
        if (viewType == TITLE) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_index, parent, false);
            holder = new ViewHolder(inflate);
        } else if (viewType == ITEM1) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_index_i, parent, false);
            holder = new ViewHolderI(inflate);
        } else if (viewType == ITEM2) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_index_ii, parent, false);
            holder = new ViewHolderII(inflate);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_recy_index_iii, parent, false);
            holder = new ViewHolderIII(inflate);
        }

        return holder;
    }

    /**
     * This may be called before or after rows are bound, because setItemClick reads the field only
     * at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_bar_title)
        TextView tv_bar_title;
        @BindView(R.id.v_line)
        View v_line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Positions other than 0, 9 and 18 change nothing.
         */
        public void setData(int position) {
            switch (position) {
                case 0:
                    // Each case sets the divider's visibility explicitly, because a recycled
                    // header holder keeps whatever the previous header left; only the first header
                    // hides it.
                    v_line.setVisibility(View.GONE);
                    img_icon.setImageResource(R.mipmap.index_icon_fenlei01);
                    tv_bar_title.setText(context.getString(R.string.home_title_i));
                    break;
                case 9:
                    v_line.setVisibility(View.VISIBLE);
                    img_icon.setImageResource(R.mipmap.index_icon_fenlei02);
                    tv_bar_title.setText(context.getString(R.string.home_title_ii));
                    break;
                case 18:
                    v_line.setVisibility(View.VISIBLE);
                    img_icon.setImageResource(R.mipmap.index_icon_fenlei03);
                    tv_bar_title.setText(context.getString(R.string.home_title_iii));
                    break;
            }
        }
    }

    //I
    public class ViewHolderI extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title1)
        TextView tv_title1;
        @BindView(R.id.img_icon)
        ImageView img_icon;

        public ViewHolderI(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Takes a category index 0–7 from onBindViewHolder; with five categories, indexes 5, 6 and
         * 7 take the blank branch below.
         */
        public void setData(final int position) {
            // Rows with no matching entry clear the title and icon and return early.
            if (hotCategories.size() - 1 < position) {
                tv_title1.setText("");
                img_icon.setImageDrawable(null);
                return;
            }
            //得到数据源
            String title = hotCategories.get(position).getCategoryName();
            String icon = hotCategories.get(position).getLogo();
            // The height-120 resize query is appended only to non-empty logo URLs; an empty or
            // null value goes to the image loader unchanged.
            if (!TextUtils.isEmpty(icon)) {
                icon = icon + "?x-oss-process=image/resize,h_120";
            }
            tv_title1.setText(title == null ? "" : title);
            ImageLoader.getInstance().loadStringSimple(context, icon, img_icon);
            // Each of the eight slots gets its own text color, from index_01 for index 0 to
            // index_08 for index 7. Blank rows return before this point and keep their previous
            // color.
            switch (position) {
                case 0:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_01));
                    break;
                case 1:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_02));
                    break;
                case 2:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_03));
                    break;
                case 3:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_04));
                    break;
                case 4:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_05));
                    break;
                case 5:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_06));
                    break;
                case 6:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_07));
                    break;
                case 7:
                    tv_title1.setTextColor(ContextCompat.getColor(context, R.color.index_08));
                    break;

            }
        }
    }

    //II
    public class ViewHolderII extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title1)
        TextView tv_title1;
        @BindView(R.id.img_icon)
        ImageView img_icon;

        public ViewHolderII(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Takes brand indexes 0–7 and blanks the row past the list's end, the same way as category
         * rows.
         */
        public void setData(final int position) {
            if (hotBrandses.size() - 1 < position) {
                tv_title1.setText("");
                img_icon.setImageDrawable(null);
                return;
            }

            //得到数据源
            String title = hotBrandses.get(position).getBrandname();
            String icon = hotBrandses.get(position).getLogo();
            // A logo may hold several URLs joined by '|', and only the first is kept, so
            // "a.png|b.png" becomes "a.png". The bar sits inside brackets in the split pattern
            // because a bare '|' means alternation in a regex.
            if (icon != null && icon.contains("|")) {
                icon = hotBrandses.get(position).getLogo().split("[|]")[0];
            }
            if (!TextUtils.isEmpty(icon)) {
                icon = icon + "?x-oss-process=image/resize,h_120";
            }
            tv_title1.setText(title == null ? "" : title);
            ImageLoader.getInstance().loadStringSimple(context, icon, img_icon);
        }
    }

    //III
    public class ViewHolderIII extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title1)
        TextView tv_title1;
        @BindView(R.id.tv_title2)
        TextView tv_title2;
        @BindView(R.id.img_icon)
        ImageView img_icon;

        public ViewHolderIII(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When the count was computed from the current list, indexes reach at most
         * hotProductses.size() − 1. This return, which leaves the views as they were, is therefore
         * hit only if the list shrank after upDateItemCount.
         */
        public void setData(final int position) {
            if (hotProductses.size() - 1 < position) {
                return;
            }

            //得到数据源
            String title = hotProductses.get(position).getName();
            String icon = hotProductses.get(position).getPicts();
            double price = hotProductses.get(position).getMarketPrice();
            // The market price is formatted by NumberFormatter and prefixed with the currency
            // sign.
            String sPrice = "￥" + NumberFormatter.getInstance().format2(price);
            // The parts passed to the highlighter are the currency sign and everything from the
            // first decimal point on; for the text ￥12.50 they would be ￥ and .50.
            String[] arryPrice = new String[]{"￥", sPrice.substring(sPrice.indexOf("."), sPrice.length())};

            if (icon != null && icon.contains("|")) {
                icon = hotProductses.get(position).getPicts().split("[|]")[0];
            }

            if (!TextUtils.isEmpty(icon)) {
                // Product images request height 350, compared with 120 for category and brand
                // icons.
                icon = icon + "?x-oss-process=image/resize,h_350";
            }

            // The full price text, the two parts and a factor of 0.7 go to SpanHighlighter, and
            // its styled result becomes tv_title2's text.
            SpannableString spPrice = SpanHighlighter.getInstance().highlight((float) 0.7, sPrice, arryPrice);
            tv_title1.setText(title == null ? "" : title);
            tv_title2.setText(spPrice);
            ImageLoader.getInstance().loadStringSimple(context, icon, img_icon);
        }
    }

    /**
     * Call this after the lists are set and again whenever the product list changes length. The 9
     * + 9 + 1 covers the three headers and the sixteen category and brand slots, so 5 products
     * give 24 rows.
     */
    public void upDateItemCount() {
        size = hotProductses.size() + 9 + 9 + 1;
    }
}
