/*
 * Binds OrderFormActivity's list, empty view, radio group and six radio buttons to views found by
 * resource id in the inflated layout, and clears them again on unbind. Each lookup is required, so
 * a layout missing one of these ids fails inside bind rather than leaving a null field for later
 * code. bind has to run before the activity touches any of these fields. unbind nulls the same
 * nine fields so the activity keeps no views once torn down.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import android.view.View;

import com.garlaren.east.eastapplication.R;

public class OrderFormActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.order.OrderFormActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error message raised when the view is absent or
    // cannot be cast.
    view = finder.findRequiredView(source, R.id.order_list_view, "field 'order_list_view'");
    target.order_list_view = finder.castView(view, R.id.order_list_view, "field 'order_list_view'");
    view = finder.findRequiredView(source, R.id.empty_order, "field 'empty_order'");
    target.empty_order = finder.castView(view, R.id.empty_order, "field 'empty_order'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rb_all, "field 'rb_all'");
    target.rb_all = finder.castView(view, R.id.rb_all, "field 'rb_all'");
    view = finder.findRequiredView(source, R.id.rb_wait_pay, "field 'rb_wait_pay'");
    target.rb_wait_pay = finder.castView(view, R.id.rb_wait_pay, "field 'rb_wait_pay'");
    view = finder.findRequiredView(source, R.id.rb_wait_send, "field 'rb_wait_send'");
    target.rb_wait_send = finder.castView(view, R.id.rb_wait_send, "field 'rb_wait_send'");
    view = finder.findRequiredView(source, R.id.rb_wait_get, "field 'rb_wait_get'");
    target.rb_wait_get = finder.castView(view, R.id.rb_wait_get, "field 'rb_wait_get'");
    view = finder.findRequiredView(source, R.id.rb_finish, "field 'rb_finish'");
    target.rb_finish = finder.castView(view, R.id.rb_finish, "field 'rb_finish'");
    view = finder.findRequiredView(source, R.id.rb_closed, "field 'rb_closed'");
    target.rb_closed = finder.castView(view, R.id.rb_closed, "field 'rb_closed'");
  }

  /**
   * Mirrors bind field for field; a view added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.order_list_view = null;
    target.empty_order = null;
    target.radio_group = null;
    target.rb_all = null;
    target.rb_wait_pay = null;
    target.rb_wait_send = null;
    target.rb_wait_get = null;
    target.rb_finish = null;
    target.rb_closed = null;
  }
}
