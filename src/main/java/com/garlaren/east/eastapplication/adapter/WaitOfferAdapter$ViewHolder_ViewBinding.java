/*
 * Binds a WaitOfferAdapter.ViewHolder to one row view. The constructor finds each view in source
 * by its id, casts it to the field's type and stores it in the holder. unbind later nulls those
 * same fields, and each instance allows one bind and one unbind.
 */
package com.garlaren.east.eastapplication.adapter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;

public class WaitOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitOfferAdapter.ViewHolder target;

  /**
   * Every lookup is required: findRequiredView throws when the id is absent from source, and
   * castView throws when the view has another class, naming the quoted field. So a layout that
   * drops or retypes any of these ids fails at binding.
   */
  public WaitOfferAdapter$ViewHolder_ViewBinding(final WaitOfferAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    target.tv_product_name = Utils.castView(view, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = Utils.castView(view, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_spec, "field 'tv_product_spec'");
    target.tv_product_spec = Utils.castView(view, R.id.tv_product_spec, "field 'tv_product_spec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type'");
    target.tv_product_type = Utils.castView(view, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_brand, "field 'tv_product_brand'");
    target.tv_product_brand = Utils.castView(view, R.id.tv_product_brand, "field 'tv_product_brand'", TextView.class);
    // Only the price field is an EditText; the other six are TextViews.
    view = Utils.findRequiredView(source, R.id.et_product_price, "field 'et_product_price'");
    target.et_product_price = Utils.castView(view, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = Utils.castView(view, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitOfferAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.tv_product_num = null;
    target.tv_product_spec = null;
    target.tv_product_type = null;
    target.tv_product_brand = null;
    target.et_product_price = null;
    target.tv_total_price = null;
  }
}
