/*
 * Binds the eight views of a StoreFinishSellerAdapter.ViewHolder to ids in the row view, and
 * releases them on unbind. The ids and field types are the same as in the
 * StoreFinishProductAdapter binder: seven TextViews and one ImageView. The constructor stores the
 * target, then looks up and casts each field in turn. unbind may run once; after it, the holder
 * holds no view references.
 */
package com.garlaren.east.eastapplication.adapter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;

/**
 * ButterKnife finds this binder by this exact class name. Renaming or moving ViewHolder needs a
 * matching rename here.
 */
public class StoreFinishSellerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind, and is null afterwards.
   */
  private StoreFinishSellerAdapter.ViewHolder target;

  public StoreFinishSellerAdapter$ViewHolder_ViewBinding(final StoreFinishSellerAdapter.ViewHolder target, View source) {
    this.target = target;
    // Scratch slot for each view found before it is cast into its field.
    View view;
    // findRequiredView fails when the id is missing from the row layout, so every id bound here
    // must exist in item_store_finish_product.
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tv_product_name'");
    target.tv_product_name = Utils.castView(view, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_num, "field 'tv_product_num'");
    target.tv_product_num = Utils.castView(view, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_spec, "field 'tv_product_spec'");
    target.tv_product_spec = Utils.castView(view, R.id.tv_product_spec, "field 'tv_product_spec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = Utils.castView(view, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type'");
    target.tv_product_type = Utils.castView(view, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_brand, "field 'tv_product_brand'");
    target.tv_product_brand = Utils.castView(view, R.id.tv_product_brand, "field 'tv_product_brand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_price, "field 'tv_start_price'");
    target.tv_start_price = Utils.castView(view, R.id.tv_start_price, "field 'tv_start_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    // The view under iv_img must be an ImageView, since castView checks it against
    // ImageView.class. The other seven ids must likewise sit on TextViews.
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreFinishSellerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeat unbind trips the check above with
    // IllegalStateException instead of clearing twice.
    this.target = null;

    // Clears every bound view so the holder no longer refers to the row's views.
    target.tv_product_name = null;
    target.tv_product_num = null;
    target.tv_product_spec = null;
    target.tv_total_price = null;
    target.tv_product_type = null;
    target.tv_product_brand = null;
    target.tv_start_price = null;
    target.iv_img = null;
  }
}
