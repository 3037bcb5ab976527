/*
 * Fills a ListView of supplier products, inflating one item_supplier_product row per DataBean2
 * record. getView reuses a recycled row when one is given and gets its cached ViewHolder. It
 * resets the texts, then writes name, brand, origin, the model/SKU line, the thumbnail, the
 * minimum quantity and the unit. Whether the record's verify time falls on or after a fixed cutoff
 * date decides how quantity and unit appear.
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
import com.garlaren.east.eastapplication.bean.ProductListItemBean;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class SupplierProductListAdapter extends BaseAdapter {

    Context context;
    List<ProductListItemBean.DataBean.DataBean2> list;

    public SupplierProductListAdapter(Context context, List<ProductListItemBean.DataBean.DataBean2> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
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
            convertView = View.inflate(context, R.layout.item_supplier_product, null);
        }
        ViewHolder holder = ViewHolder.from(convertView);
        //重置
        holder.tv_product_name.setText("");
        holder.tv_brand.setText("");
        holder.tv_address.setText("");
        holder.tv_model.setText("");
        holder.tv_start_mass.setText("0");
        //赋值
        String picts = list.get(i).getPicts();
        String name = list.get(i).getName();
        String brandName = list.get(i).getBrandName();
        String model = list.get(i).getModel();
        String sku = list.get(i).getSku();
        String birthAddress = list.get(i).getBirthArea();
        int startMass = list.get(i).getStartMass();
        String salesUnit = list.get(i).getUnit();
        String verifyTime = list.get(i).getVerifyTime();
        boolean afterCutoff = DateUtils.getInstance().isDateAfterOrEqual(verifyTime, "2017-08-01");
        if (model == null) {
            model = "";
        }
        if (sku == null) {
            sku = "";
        }
        // Several pictures arrive joined by '|' and only the first is used; for example
        // "a.jpg|b.jpg" becomes "a.jpg". The pattern is a character class because a bare | would
        // be regex alternation.
        if (picts != null && picts.contains("|")) {
            String[] split = picts.split("[|]");
            picts = split[0];
        }
        // A resize parameter asking for height 120 is appended so the row loads a small thumbnail.
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, picts + "?x-oss-process=image/resize,h_120", holder.iv_img);
        if (!TextUtils.isEmpty(name)) {
            holder.tv_product_name.setText(name);
        }
        if (!TextUtils.isEmpty(brandName)) {
            holder.tv_brand.setText(brandName);
        }
        String content;
        // With model "X1" and no SKU, the line reads the supplier_model label plus "X1". With SKU
        // "S9" it becomes label + "X1 | " + supplier_sku label + "S9". Null model and sku were
        // turned into empty strings above, so equals is never called on null.
        if (sku.equals("")) {
            content = context.getString(R.string.supplier_model) + model + "";
        } else {
            content = context.getString(R.string.supplier_model) + model + " | " + context.getString(R.string.supplier_sku) + sku;
        }
        holder.tv_model.setText(content);
        if (!TextUtils.isEmpty(birthAddress)) {
            holder.tv_address.setText(birthAddress);
        }
        if (startMass > 0) {
            holder.tv_start_mass.setText(String.valueOf(startMass));
        }
        if (afterCutoff) {
            holder.tv_start_mass.setVisibility(View.VISIBLE);
            if (salesUnit == null) {
                salesUnit = "";
            }
            holder.tv_unit.setText(salesUnit);
        } else {
            holder.tv_start_mass.setVisibility(View.GONE);
            if (salesUnit == null) {
                salesUnit = "";
            }
            String startsale = context.getString(R.string.startmass_talk) + "/" + salesUnit;
            holder.tv_unit.setText(startsale);
        }
        // With 3 records, index 2 is the last and its divider is made invisible. INVISIBLE keeps
        // the row the same height as rows with a visible line.
        if (i >= list.size() - 1) {
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_model)
        TextView tv_model;
        @BindView(R.id.tv_start_mass)
        TextView tv_start_mass;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.view_line)
        View view_line;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Binding runs once per inflated row: the holder is stored in the view's tag and returned
         * on later calls for the same recycled view.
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
