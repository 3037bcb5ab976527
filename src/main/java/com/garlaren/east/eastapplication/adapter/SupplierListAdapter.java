/*
 * Feeds supplier entries to an AdapterView as rows that show either a photo or the company name in
 * its place, plus the supplier name, brands, address and product count. getView takes the row's
 * cached holder from its tag and first resets every text to a default. It then overwrites only the
 * fields that have values, so a recycled row does not keep the previous supplier's texts.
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
import com.garlaren.east.eastapplication.bean.SuppliersListItemBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

public class SupplierListAdapter extends BaseAdapter {
    List<SuppliersListItemBean.DataBean.DataBean2> list;
    Context context;
    public SupplierListAdapter(Context context, List<SuppliersListItemBean.DataBean.DataBean2> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getView indexes the list directly.
        if (list==null){
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0, so click handlers have to look up the
        // supplier in the list they passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_supplier, null);
        }
        ViewHolder holder = ViewHolder.getHolder(convertView);
        {
            holder.tv_supplier_name.setText("");
            holder.tv_brand.setText("");
            holder.tv_address.setText("");
            holder.tv_product_kinds.setText("0");
        }
        String companyName = list.get(i).getCompanyName();
        String brandNames = list.get(i).getBrandNames();
        String companyAddress = list.get(i).getCompanyAddress();
        int productCount = list.get(i).getProductCount();
        String showPic = list.get(i).getPhoto();

        // With a photo, the company-name text is hidden and the resized picture is loaded with a
        // placeholder. Without one, the picture is hidden and the company name is shown instead,
        // as an empty string if it is null.
        if (!TextUtils.isEmpty(showPic)){
            String s = showPic + "?x-oss-process=image/resize,h_200";
            holder.tv_compName.setVisibility(View.GONE);
            holder.iv_img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithTransform(context, s, R.mipmap.index_img_news01, holder.iv_img, 1000);
        }else {
            holder.iv_img.setVisibility(View.GONE);
            holder.tv_compName.setVisibility(View.VISIBLE);
            String scanstr=companyName==null?"":companyName;
            holder.tv_compName.setText(scanstr);
        }
        // Each text is set only for a non-empty value; otherwise the defaults set above stay in
        // place.
        if (!TextUtils.isEmpty(companyName)) {
            holder.tv_supplier_name.setText(companyName);
        }
        if (!TextUtils.isEmpty(brandNames)) {
            holder.tv_brand.setText(brandNames);
        }
        if (!TextUtils.isEmpty(companyAddress)) {
            holder.tv_address.setText(companyAddress);
        }
        // A negative count leaves "0" showing: -1 displays 0, while 12 displays 12.
        if (productCount >= 0) {
            holder.tv_product_kinds.setText(String.valueOf(productCount));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tv_supplier_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.tv_product_kinds)
        TextView tv_product_kinds;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_compName)
        TextView tv_compName;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Caches the holder in the view's tag, so it is created and bound once per row view and
         * reused when the row is recycled.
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
