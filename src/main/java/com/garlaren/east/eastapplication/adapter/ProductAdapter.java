/*
 * Fills a product list from the held beans, one supplier-product row per item. The picture loads
 * through ImageLoader, and every text field is written on each bind. The divider under each row is
 * hidden on the last one.
 */
package com.garlaren.east.eastapplication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ProductListBean;
import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.util.List;

/**
 * A store's products: picture, name, brand, shop, category, start mass and unit. The list is held
 * by reference, so its owner changes it and calls notifyDataSetChanged.
 */
public class ProductAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProductListBean> list;

    public ProductAdapter(Context context, List<ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflated without a parent, so the row root's layout params are replaced by the
            // list's defaults.
            convertView = View.inflate(context, R.layout.item_supplier_product, null);
        }
        ProductListBean info = list.get(i);
        // Each text field falls back to an empty string when null, so a recycled row never shows
        // an earlier product's text. The shop name goes into tv_address and the category name into
        // tv_model. StartingMass is shown through String.valueOf, without formatting.
        ImageLoader.getInstance().loadWithDefaultPlaceholder(context, info.ImagePath, (ImageView) convertView.findViewById(R.id.iv_img));
        ((TextView) convertView.findViewById(R.id.tv_product_name)).setText(info.ProductName == null ? "" : info.ProductName);
        ((TextView) convertView.findViewById(R.id.tv_brand)).setText(info.BrandName == null ? "" : info.BrandName);
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(info.ShopName == null ? "" : info.ShopName);
        ((TextView) convertView.findViewById(R.id.tv_model)).setText(info.CategoryName == null ? "" : info.CategoryName);
        ((TextView) convertView.findViewById(R.id.tv_start_mass)).setText(String.valueOf(info.StartingMass));
        ((TextView) convertView.findViewById(R.id.tv_unit)).setText(info.MeasureUnit == null ? "" : info.MeasureUnit);
        // Hides the divider only on the last row: with 4 items, positions 0 to 2 show it and
        // position 3 hides it. INVISIBLE keeps its space, so every row keeps the same height.
        convertView.findViewById(R.id.view_line).setVisibility(i >= list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
