/*
 * Wires the four view fields of the shop product row holder to the views inside one row, and
 * clears them again on unbind. The constructor looks up each id in the given source view. It
 * throws if a required view is absent or has the wrong type, and each binding can be unbound only
 * once.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ShopProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopProductListAdapter.ViewHolder target;

  /**
   * Looks up the name text, image, model text and divider by id under source, and stores each
   * straight into the holder's fields.
   */
  public ShopProductListAdapter$ViewHolder_ViewBinding(ShopProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ShopProductListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.iv_img = null;
    target.tv_model = null;
    target.view_line = null;
  }
}
