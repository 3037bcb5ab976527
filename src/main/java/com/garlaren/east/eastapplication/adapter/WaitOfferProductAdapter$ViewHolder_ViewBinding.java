/*
 * Connects the ten views of a WaitOfferProductAdapter.ViewHolder with their ids in the row layout,
 * and disconnects them on unbind. The constructor keeps the holder, then finds and casts each
 * field in turn. There are seven TextViews, the EditText et_product_price, the ImageView iv_img
 * and the LinearLayout ll_content. unbind nulls the stored holder first and then all ten fields,
 * so it works once and a second call throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.adapter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;

/**
 * ButterKnife binder for ViewHolder. Each field is found by id in the source view and cast to the
 * field's declared type.
 */
public class WaitOfferProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are gone.
   */
  private WaitOfferProductAdapter.ViewHolder target;

  public WaitOfferProductAdapter$ViewHolder_ViewBinding(final WaitOfferProductAdapter.ViewHolder target, View source) {
    this.target = target;
    // Holds each found view only until it is cast into its field.
    View view;
    // findRequiredView throws if the id is missing, so item_wait_offer_product must contain all
    // ten ids bound here.
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    // castView throws when the found view is not of the field's type, for example an id on a
    // non-TextView.
    target.tv_product_name = Utils.castView(view, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = Utils.castView(view, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_spec, "field 'tv_product_spec'");
    target.tv_product_spec = Utils.castView(view, R.id.tv_product_spec, "field 'tv_product_spec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = Utils.castView(view, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_product_price, "field 'et_product_price'");
    // The EditText cast means et_product_price must be an EditText or a subclass; a plain TextView
    // under that id fails binding.
    target.et_product_price = Utils.castView(view, R.id.et_product_price, "field 'et_product_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type'");
    target.tv_product_type = Utils.castView(view, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_brand, "field 'tv_product_brand'");
    target.tv_product_brand = Utils.castView(view, R.id.tv_product_brand, "field 'tv_product_brand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    // ll_content is cast to LinearLayout, so changing that container to another layout class in
    // the XML makes binding throw.
    target.ll_content = Utils.castView(view, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitOfferProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any second unbind fail at the check
    // above.
    this.target = null;

    target.tv_product_name = null;
    target.tv_product_num = null;
    target.tv_product_spec = null;
    target.tv_total_price = null;
    target.et_product_price = null;
    target.tv_product_type = null;
    target.tv_product_brand = null;
    target.tv_change = null;
    target.iv_img = null;
    // After this the holder keeps none of the row's views, and all ten fields read null.
    target.ll_content = null;
  }
}
