/*
 * Renders product rows with image, name, brand, model and number, origin, minimum order and unit.
 * Two clickable areas report the row position to one shared OnItemClickListener. getView reuses or
 * inflates a row, takes its tag-cached ViewHolder, clears text left over from reuse, then fills
 * the views from the MyProductItem at that position. The product's verify time, checked against a
 * fixed cutoff through DateUtils, decides whether the minimum order quantity is shown or a
 * highlighted prompt appears instead. Image URLs are cut down to the first of several and given a
 * resize query before ImageLoader loads them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.MyProductItem;
import com.garlaren.east.eastapplication.listener.OnClickListener;
import com.garlaren.east.eastapplication.listener.OnItemClickListener;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.SpanHighlighter;

import java.util.List;

public class ProductItemAdapter extends BaseAdapter {
    private Context context;
    private List<MyProductItem> listData;
    /**
     * Receives clicks from both relParent and tvUpDate, and gets the clicked view along with the
     * position.
     */
    private OnItemClickListener onItemClickListener;

    public ProductItemAdapter(Context context, List<MyProductItem> listData, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.listData = listData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (listData == null) {
            return 0;
        } else {
            return listData.size();
        }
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_product, null);
        }
        ViewHolder holder = ViewHolder.getHolder(convertView);
        // 处理复用问题
        holder.tv_prodName.setText("");
        holder.tv_brand.setText("");
        holder.tv_model_sku.setText("");
        holder.tv_address.setText("");
        holder.tv_product_kinds.setText("");
        // ListView asks only for positions below getCount, so by this point listData is non-null
        // and position is in range.
        MyProductItem myProductItem = listData.get(position);
        String name = myProductItem.getName();
        String brandName = myProductItem.getBrandName();
        String model = myProductItem.getModel();
        String sku = myProductItem.getSku();
        String birthArea = myProductItem.getBirthArea();
        String unit = myProductItem.getUnit();
        int startMass = myProductItem.getStartMass();
        String picts = myProductItem.getPicts();
        // model and sku become empty strings because both are concatenated below and sku is
        // compared with equals, which would throw on null.
        model = model == null ? "" : model;
        sku = sku == null ? "" : sku;

        /**
         * 根据审核时间判断是否显示单位和起订量(2017年8月1日及以后审核的产品)
         */
        String verifyTime = myProductItem.getVerifyTime();
        // The result chooses between the two minimum-order branches further down: quantity plus
        // unit, or the highlighted prompt.
        boolean matching = DateUtils.getInstance().isDateAfterOrEqual(verifyTime, "2017-08-01");

        /**
         * 根据传来的数据源，进行赋值
         */

        // 产品名称
        holder.tv_prodName.setText(name == null ? "" : name);
        // 品牌
        holder.tv_brand.setText(brandName == null ? "" : brandName);
        // 型号和编号：编号为空时只显示型号
        String supplier_model = context.getString(R.string.supplier_model);
        String supplier_sku = context.getString(R.string.supplier_sku);
        String model_sku;
        // Example: model "A1" with sku "" gives supplier_model + "A1". With sku "B2" it gives
        // supplier_model + "A1 | " + supplier_sku + "B2".
        if (sku.equals("")) {
            model_sku = supplier_model + model;
        } else {
            model_sku = supplier_model + model + " | " + supplier_sku + sku;
        }
        holder.tv_model_sku.setText(model_sku);
        // 判断此产品是否有产地
        if (TextUtils.isEmpty(birthArea)) {
            // A missing origin is hidden rather than blanked. The other branch makes it visible
            // again for recycled rows.
            holder.tv_address.setVisibility(View.GONE);
        } else {
            holder.tv_address.setText(birthArea);
            holder.tv_address.setVisibility(View.VISIBLE);
        }
        // The quantity text is set in both cases, and only its visibility depends on matching.
        holder.tv_product_kinds.setText(String.valueOf(startMass));
        if (matching) {
            //不早于2017.8.1显示起订量
            holder.tv_product_kinds.setVisibility(View.VISIBLE);
            unit = unit == null ? "" : unit;
            // A recycled row that showed the highlighted prompt has its text replaced here by the
            // plain unit.
            holder.tv_unit.setText(unit);
        } else {
            //早于2017.8.1显示联系客户
            holder.tv_product_kinds.setVisibility(View.GONE);
            String supplier_talk = context.getString(R.string.startmass_talk);
            // Example: prompt text P and unit "kg" give "P/kg". supplier_talk is passed to
            // SpanHighlighter as the part to colour with col_red1.
            String startMassTalk = supplier_talk + "/" + (unit == null ? "" : unit);
            SpannableString spannableString = SpanHighlighter.getInstance().highlight(ContextCompat.getColor(context, R.color.col_red1), startMassTalk, supplier_talk);
            holder.tv_unit.setText(spannableString);
        }
        /**
         * 判断图片是否是多图,如果是多图,提取第0张
         */

        if (picts != null && picts.contains("|")) {
            // split takes a regex, so the pipe is bracketed to match it literally. For example,
            // "a.jpg|b.jpg" yields "a.jpg".
            picts = picts.split("[|]")[0];
        }
        // A null or empty picts skips the query and goes to the loader unchanged, together with
        // the placeholder resource.
        if (!TextUtils.isEmpty(picts)) {
            // Appends a query asking the image host for a resized copy, which keeps row images
            // small.
            picts += "?x-oss-process=image/resize,h_200";
        }
        ImageLoader.getInstance().loadStringWithPlaceholder(context, picts, R.mipmap.index_img_goods01, holder.iv_img);
        // The divider is hidden only on the final row, for example position 4 of 5 items. Both
        // states are set because rows are recycled.
        if (listData != null && position == listData.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // 设置条目点击事件
        holder.relParent.setOnClickListener(new OnClickListener(position) {
            @Override
            public void onClick(View v, int position) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        //设置更新按钮的点击事件
        holder.tvUpDate.setOnClickListener(new OnClickListener(position) {
            @Override
            public void onClick(View v, int position) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.relParent)
        RelativeLayout relParent;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_prodName)
        TextView tv_prodName;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_model_sku)
        TextView tv_model_sku;
        @BindView(R.id.tv_product_kinds)
        TextView tv_product_kinds;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tvUpDate)
        TextView tvUpDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder getHolder(View view) {
            // As in the other adapters, the holder lives in the view's tag, so the view lookups
            // run once per inflated row.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
