/*
 * Wires six supplier row views into the supplier list holder: the picture, supplier name, brand,
 * address, product count and a company-name text that stands in when there is no picture. It looks
 * up each id in the source view and throws if one is missing or has the wrong type. unbind sets
 * the six fields and the holder reference to null.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierListAdapter.ViewHolder target;

  public SupplierListAdapter$ViewHolder_ViewBinding(SupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_product_kinds = Utils.findRequiredViewAsType(source, R.id.tv_product_kinds, "field 'tv_product_kinds'", TextView.class);
    target.tv_compName = Utils.findRequiredViewAsType(source, R.id.tv_compName, "field 'tv_compName'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_supplier_name = null;
    target.tv_brand = null;
    target.tv_address = null;
    target.tv_product_kinds = null;
    target.tv_compName = null;
  }
}
