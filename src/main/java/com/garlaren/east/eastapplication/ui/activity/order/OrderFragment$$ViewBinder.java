/*
 * Binds OrderFragment's pull-to-refresh list and empty view by resource id, failing inside bind if
 * either id is missing from the layout. unbind sets both fields back to null.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.view.View;

import com.garlaren.east.eastapplication.R;

public class OrderFragment$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.order.OrderFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_list_view, "field 'order_list_view'");
    target.order_list_view = finder.castView(view, R.id.order_list_view, "field 'order_list_view'");
    view = finder.findRequiredView(source, R.id.empty_order, "field 'empty_order'");
    target.empty_order = finder.castView(view, R.id.empty_order, "field 'empty_order'");
  }

  /**
   * Nulls exactly the two fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.order_list_view = null;
    target.empty_order = null;
  }
}
