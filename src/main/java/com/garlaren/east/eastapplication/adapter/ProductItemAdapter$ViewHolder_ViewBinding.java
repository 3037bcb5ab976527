/*
 * Resolves the ten views of a product row from the row's root view into
 * ProductItemAdapter.ViewHolder fields. On unbind it nulls them all, so the holder no longer
 * references the views. Each resource id must be present with the declared type, and each binding
 * can be unbound only once.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProductItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductItemAdapter.ViewHolder target;

    public ProductItemAdapter$ViewHolder_ViewBinding(ProductItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // relParent and tvUpDate both get click listeners in the adapter's getView, so the
        // item_product layout has to contain them with these types or binding throws.
        target.relParent = Utils.findRequiredViewAsType(source, R.id.relParent, "field 'relParent'", RelativeLayout.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_prodName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tv_prodName'", TextView.class);
        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_model_sku = Utils.findRequiredViewAsType(source, R.id.tv_model_sku, "field 'tv_model_sku'", TextView.class);
        target.tv_product_kinds = Utils.findRequiredViewAsType(source, R.id.tv_product_kinds, "field 'tv_product_kinds'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        // view_line is fetched as a plain View because the adapter only toggles its visibility.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.tvUpDate = Utils.findRequiredViewAsType(source, R.id.tvUpDate, "field 'tvUpDate'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductItemAdapter.ViewHolder target = this.target;
        // Clearing target before the fields means a repeated unbind throws instead of silently
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relParent = null;
        target.iv_img = null;
        target.tv_prodName = null;
        target.tv_brand = null;
        target.tv_address = null;
        target.tv_model_sku = null;
        target.tv_product_kinds = null;
        target.tv_unit = null;
        target.view_line = null;
        target.tvUpDate = null;
    }
}
