/*
 * Connects the views of one collected-item row to the fields of CollectProductAdapter.ViewHolder
 * and later releases them. The constructor looks each id up under source and stores the view in
 * the matching holder field; ButterKnife.bind in the holder's constructor reaches this class by
 * its name. unbind nulls target first and then every field, so a second call throws instead of
 * running again.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CollectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind, which is how a repeated unbind is detected.
   */
  private CollectProductAdapter.ViewHolder target;

  public CollectProductAdapter$ViewHolder_ViewBinding(CollectProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // with the quoted field name in the message. A layout missing any of these ids therefore fails
    // when the holder is created, not later in getView.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_prodName = Utils.findRequiredViewAsType(source, R.id.tv_prodName, "field 'tv_prodName'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_product_kinds = Utils.findRequiredViewAsType(source, R.id.tv_product_kinds, "field 'tv_product_kinds'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_suppliers = Utils.findRequiredViewAsType(source, R.id.ll_suppliers, "field 'll_suppliers'", LinearLayout.class);
    target.tv_supp_kinds = Utils.findRequiredViewAsType(source, R.id.tv_supp_kinds, "field 'tv_supp_kinds'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_model_sku = Utils.findRequiredViewAsType(source, R.id.tv_model_sku, "field 'tv_model_sku'", TextView.class);
    target.llShade = Utils.findRequiredViewAsType(source, R.id.llShade, "field 'llShade'", LinearLayout.class);
    target.tvCancelCollect = Utils.findRequiredViewAsType(source, R.id.tvCancelCollect, "field 'tvCancelCollect'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the holder from holding on to this row's views.
    target.llParent = null;
    target.iv_img = null;
    target.tv_prodName = null;
    target.tv_brand = null;
    target.tv_address = null;
    target.tv_product_kinds = null;
    target.ll_product = null;
    target.ll_suppliers = null;
    target.tv_supp_kinds = null;
    target.tv_unit = null;
    target.v_line = null;
    target.tv_model_sku = null;
    target.llShade = null;
    target.tvCancelCollect = null;
  }
}
