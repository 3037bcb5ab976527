/*
 * Connects an OrderAdapter2.ViewHolder to the views of one order row. The constructor assigns each
 * holder field from the matching id in the source view. unbind nulls the same fields so the holder
 * stops referencing the row.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class OrderAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter2.ViewHolder target;

  /**
   * Each lookup throws if the source view has no view with that id or the view has another type.
   * The quoted field name is used in that error message.
   */
  public OrderAdapter2$ViewHolder_ViewBinding(OrderAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_orderState_Name = Utils.findRequiredViewAsType(source, R.id.tv_orderState_Name, "field 'tv_orderState_Name'", TextView.class);
    target.tv_productCount = Utils.findRequiredViewAsType(source, R.id.tv_productCount, "field 'tv_productCount'", TextView.class);
    target.tv_caigouPrice = Utils.findRequiredViewAsType(source, R.id.tv_caigouPrice, "field 'tv_caigouPrice'", TextView.class);
    target.tv_seller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tv_seller'", TextView.class);
    target.tv_upOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_upOrderTime, "field 'tv_upOrderTime'", TextView.class);
    // ll_view_info, ll_hide_btn and ll_parent are bound as LinearLayout. btn_todo and btn_get are
    // bound as TextView, not Button.
    target.ll_view_info = Utils.findRequiredViewAsType(source, R.id.ll_view_info, "field 'll_view_info'", LinearLayout.class);
    target.btn_todo = Utils.findRequiredViewAsType(source, R.id.btn_todo, "field 'btn_todo'", TextView.class);
    target.ll_hide_btn = Utils.findRequiredViewAsType(source, R.id.ll_hide_btn, "field 'll_hide_btn'", LinearLayout.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.btn_get = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btn_get'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the null check and the field
    // resets below still work on it.
    OrderAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Keep this list matching the assignments in the constructor, so every view bound there is
    // released here.
    target.tv_project = null;
    target.tv_orderState_Name = null;
    target.tv_productCount = null;
    target.tv_caigouPrice = null;
    target.tv_seller = null;
    target.tv_upOrderTime = null;
    target.ll_view_info = null;
    target.btn_todo = null;
    target.ll_hide_btn = null;
    target.tv_brand = null;
    target.ll_parent = null;
    target.btn_get = null;
  }
}
