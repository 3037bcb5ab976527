/*
 * Binds PaySuccActivity's three TextViews by id; unbind nulls them and throws if it is called a
 * second time.
 */
package com.garlaren.east.eastapplication.ui.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class PaySuccActivity_ViewBinding implements Unbinder {
  private PaySuccActivity target;

  public PaySuccActivity_ViewBinding(PaySuccActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the view is absent or is not a TextView.
    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_totalCost = Utils.findRequiredViewAsType(source, R.id.tv_totalCost, "field 'tv_totalCost'", TextView.class);
    target.tv_toOrder = Utils.findRequiredViewAsType(source, R.id.tv_toOrder, "field 'tv_toOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderCode = null;
    target.tv_totalCost = null;
    target.tv_toOrder = null;
  }
}
