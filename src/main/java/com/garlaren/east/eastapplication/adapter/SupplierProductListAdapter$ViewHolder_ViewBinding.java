/*
 * Connects a SupplierProductListAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up each widget by its resource id and stores it in the holder's fields, and
 * unbind later releases them. A binding can be unbound only once, because the first call clears
 * the target.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SupplierProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierProductListAdapter.ViewHolder target;

  public SupplierProductListAdapter$ViewHolder_ViewBinding(SupplierProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row or the
    // view has another type, so a layout missing any of these ids cannot be bound.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_start_mass = Utils.findRequiredViewAsType(source, R.id.tv_start_mass, "field 'tv_start_mass'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    SupplierProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.iv_img = null;
    target.tv_brand = null;
    target.tv_address = null;
    target.tv_model = null;
    target.tv_start_mass = null;
    target.tv_unit = null;
    target.view_line = null;
  }
}
