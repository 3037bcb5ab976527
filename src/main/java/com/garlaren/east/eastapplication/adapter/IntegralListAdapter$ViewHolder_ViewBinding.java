/*
 * Connects the views of one points-list row to the fields of IntegralListAdapter.ViewHolder and
 * releases them. Each lookup throws when the id is absent under source or the view has a different
 * class. unbind nulls target before the fields, so a second call throws rather than repeating.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class IntegralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralListAdapter.ViewHolder target;

  public IntegralListAdapter$ViewHolder_ViewBinding(IntegralListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_integral_order_num = Utils.findRequiredViewAsType(source, R.id.tv_integral_order_num, "field 'tv_integral_order_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.img_integral = Utils.findRequiredViewAsType(source, R.id.img_integral, "field 'img_integral'", ImageView.class);
    target.tv_order_num_str = Utils.findRequiredViewAsType(source, R.id.tv_order_num_str, "field 'tv_order_num_str'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to this row's views.
    target.tv_integral_order_num = null;
    target.tv_integral = null;
    target.tv_date = null;
    target.img_integral = null;
    target.tv_order_num_str = null;
  }
}
