/*
 * Fills ListView rows with collected entries, drawn in one of two styles chosen by flag. Flag 0
 * shows a product: name, brand, model and SKU, minimum batch and unit, a shade for some statuses
 * and a cancel button. Any other value shows a supplier: company name, brand names, product count
 * and logo. getView reuses convertView, takes the ViewHolder cached in its tag, blanks the text
 * fields and fills them from the list entry at that position. Taps on the row and on the cancel
 * button both reach the same onItemClickListener with the view and the row position.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CollectProductBean;
import com.garlaren.east.eastapplication.listener.OnClickListener;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;

import java.util.List;

/***
 * 收藏商品
 * 商品列表
 * 收藏供应商列表
 */

public class CollectProductAdapter extends BaseAdapter {

    /**
     * Held as passed in. A null list is treated as empty by getCount, but getView indexes it
     * directly.
     */
    private List<CollectProductBean.DataBean.DataBean2> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Any value other than 0 selects the supplier style.
     */
    private int flag = 0;   //默认为0， 显示为0的列表样式

    public CollectProductAdapter(Context context, List<CollectProductBean.DataBean.DataBean2> list,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener =onItemClickListener;
    }
    /**
     * Only stores the style and redraws nothing, so rows already on screen keep the old style
     * until getView runs for them again.
     */
    public void changeFlag(int flag){
        this.flag = flag;
    }
    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed here; listeners work from the position passed to onItemClick.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_collect, null);
        }
        // The holder is bound once per inflated view and cached in its tag, so recycled rows skip
        // the view lookups.
        ViewHolder holder = ViewHolder.from(convertView);
        final CollectProductBean.DataBean.DataBean2 item = list.get(position);

        // A recycled row still shows the previous entry's text. Fields the chosen style never
        // writes, such as tv_supp_kinds in product style, would otherwise keep stale values.
        holder.tv_prodName.setText("");
        holder.tv_brand.setText("");
        holder.tv_model_sku.setText("");
        holder.tv_address.setText("");
        holder.tv_product_kinds.setText("");
        holder.tv_supp_kinds.setText("");

        // 收藏商品的 字段
        String productName = item.getProductName();
        // 收藏供货商的字段
        String companyName = item.getCompanyName();
        String brandName = item.getBrandName()   // 品牌
                , brandNames = item.getBrandNames()
                , model = item.getModel()
                , sku = item.getSku()
                , address = item.getArea()
                , prodImg = item.getPicts()
                , unit = item.getUnit()
        ;
        int status = item.getStatus()  //  收藏的状态
                ;
        // Defaults to empty so the equals check and the concatenations below neither throw nor
        // print "null".
        model =  model == null ? "" : model;
        sku = sku == null ? "" : sku;
        // Images arrive as a '|'-separated list and only the first is shown, e.g. "a.jpg|b.jpg"
        // becomes "a.jpg". The pipe is bracketed because a bare | means alternation in a regex.
        // Null values and values without a pipe pass through unchanged.
        if (prodImg != null&& prodImg.contains("|")) {
            prodImg = prodImg.split("[|]")[0];
        }
        String logo = item.getBrandLogo();
        if (logo != null&& logo.contains("|")) {
            logo = logo.split("[|]")[0];
        }
        int minUnit = item.getStartMass()    // 起批量
                ;
        int productCount = item.getProductCount();

        holder.tv_prodName.setText(productName == null ? "" : productName);
        // Hidden when the area is null or empty. Otherwise it is made visible again, since the
        // view may have been hidden for an earlier row.
        if (!TextUtils.isEmpty(address)) {
            holder.tv_address.setText(address);
            holder.tv_address.setVisibility(View.VISIBLE);
        } else {
            holder.tv_address.setVisibility(View.GONE);
        }

        if (flag == 0) {
            String verifyTime = item.getVerifyTime();
            // When isDateAfterOrEqual returns true for verifyTime, the minimum batch number is
            // shown beside the unit. Otherwise the number is hidden and tv_unit shows the
            // startmass_talk text, a slash and the unit, with the text part in red. For unit
            // "box", that is the text followed by "/box".
            boolean dateAfterOrEqual = DateUtils.getInstance().isDateAfterOrEqual(verifyTime, "2017-08-01");
            holder.tv_product_kinds.setText(String.valueOf(minUnit));
            if (dateAfterOrEqual) {
                holder.tv_product_kinds.setVisibility(View.VISIBLE);
                holder.tv_unit.setText(unit == null ? "" : unit);
            } else {
                holder.tv_product_kinds.setVisibility(View.GONE);
                String title = context.getString(R.string.startmass_talk);
                unit = title + "/"+(unit == null ? "" : unit);

                SpannableString buff = SpanHighlighter.getInstance()
                        .highlightText(ContextCompat.getColor(context, R.color.col_red1),
                        unit,
                        title);


                holder.tv_unit.setText(buff);
            }
            holder.ll_suppliers.setVisibility(View.GONE);

            holder.tv_prodName.setText(productName == null ? "" : productName);
            holder.tv_brand.setText(brandName == null ? "" : brandName);
            String sModel;
            // Without a SKU, only the model label and model are shown. With one, e.g. model "A1"
            // and SKU "S9", the line is the model label, "A1 | ", the SKU label and "S9".
            if (sku.equals("")) {
                sModel = context.getString(R.string.supplier_model)+""+model+"";
            } else {
                sModel = context.getString(R.string.supplier_model)+model+" | "+context.getString(R.string.supplier_sku)+""+sku;
            }

            holder.tv_model_sku.setText(sModel);
            ImageLoader.getInstance().loadString(context, prodImg, holder.iv_img);

            holder.ll_product.setVisibility(View.VISIBLE);
            holder.tv_unit.setVisibility(View.VISIBLE);
            // Statuses 4, 5 and 6 cover the row with the shade layer; every other status hides it,
            // which a reused row needs.
            switch (status) {
                // 状态为4、5、6时显示阴影
                case 4:
                case 5:
                case 6: {
                    holder.llShade.setVisibility(View.VISIBLE);
                }
                break;
                default: {
                    holder.llShade.setVisibility(View.GONE);
                }
            }
            // The position goes to OnClickListener's constructor, and onClick forwards its view
            // and position to the shared listener. The view passed is the cancel TextView, which
            // is what separates this from a row click.
            holder.tvCancelCollect.setOnClickListener(new OnClickListener(position) {
                @Override
                public void onClick(View v, int position) {
                    onItemClickListener.onItemClick(v,position);
                }
            });
            holder.tvCancelCollect.setVisibility(View.VISIBLE);

        } else {
            // Supplier style hides the product-only blocks, the cancel button and the shade. It
            // reuses tv_prodName and tv_brand for the company name and brand names.
            holder.ll_product.setVisibility(View.GONE);
            holder.tv_unit.setVisibility(View.GONE);

            holder.tv_prodName.setText(companyName == null ? "" : companyName);
            holder.tv_brand.setText(brandNames == null ? "" : brandNames);
            holder.tv_supp_kinds.setText(String.valueOf(productCount));
            ImageLoader.getInstance().loadString(context, logo, holder.iv_img);

            holder.ll_suppliers.setVisibility(View.VISIBLE);
            holder.tvCancelCollect.setVisibility(View.GONE);
            holder.llShade.setVisibility(View.GONE);
        }
        // Set on every bind so a reused row reports its current position, not the one it was first
        // drawn for.
        holder.llParent.setOnClickListener(new OnClickListener(position) {
            @Override
            public void onClick(View v, int position) {
                onItemClickListener.onItemClick(v,position);
            }
        });

        // The divider is hidden only under the last row.
        if(position == list.size()-1){
            holder.v_line.setVisibility(View.GONE);
        }else{
            holder.v_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.llParent)
        LinearLayout llParent;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_prodName)
        TextView tv_prodName;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_address)
        TextView tv_address;
        //起批量
        @BindView(R.id.tv_product_kinds)
        TextView tv_product_kinds;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.ll_suppliers)
        LinearLayout ll_suppliers;
        @BindView(R.id.tv_supp_kinds)
        TextView tv_supp_kinds;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.v_line)
        View v_line;
        @BindView(R.id.tv_model_sku)
        TextView tv_model_sku;
        @BindView(R.id.llShade)
        LinearLayout llShade;
        @BindView(R.id.tvCancelCollect)
        TextView tvCancelCollect;
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Returns the holder stored in the view's tag, or creates and stores one. The tag must not
         * hold anything else on this view, or the cast fails.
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
