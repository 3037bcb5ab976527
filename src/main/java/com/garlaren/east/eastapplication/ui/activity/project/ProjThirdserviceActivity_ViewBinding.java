/*
 * Fills ProjThirdserviceActivity's fields from one inflated view: the order list, its empty-state
 * layout, a radio group with four status buttons, and an indicator layout. Lookups run in the
 * order written, so the first missing or mistyped id stops binding and leaves every later field
 * unset. After unbind the activity holds none of these views, and the binder drops its target.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

/**
 * ButterKnife binder for ProjThirdserviceActivity. It binds fields only and registers no click
 * listeners. findRequiredView throws if an id is missing from the layout.
 */
public class ProjThirdserviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ProjThirdserviceActivity target;

  public ProjThirdserviceActivity_ViewBinding(final ProjThirdserviceActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.order_list_view, "field 'order_list_view'");
    target.order_list_view = Utils.castView(view, R.id.order_list_view, "field 'order_list_view'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.empty_order, "field 'empty_order'");
    target.empty_order = Utils.castView(view, R.id.empty_order, "field 'empty_order'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    // The group and each of its four buttons are bound separately, so the activity holds the group
    // as well as a direct reference to every button.
    target.radio_group = Utils.castView(view, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_wait_pay, "field 'rb_wait_pay'");
    target.rb_wait_pay = Utils.castView(view, R.id.rb_wait_pay, "field 'rb_wait_pay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_wait_send, "field 'rb_wait_send'");
    target.rb_wait_send = Utils.castView(view, R.id.rb_wait_send, "field 'rb_wait_send'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_wait_get, "field 'rb_wait_get'");
    target.rb_wait_get = Utils.castView(view, R.id.rb_wait_get, "field 'rb_wait_get'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_finish, "field 'rb_finish'");
    target.rb_finish = Utils.castView(view, R.id.rb_finish, "field 'rb_finish'", RadioButton.class);
    // castView checks the type here. An indicatorLayout that is not a LinearLayout fails with the
    // quoted field name.
    view = Utils.findRequiredView(source, R.id.indicatorLayout, "field 'indicatorLayout'");
    target.indicatorLayout = Utils.castView(view, R.id.indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
  }

  /**
   * Nulls every bound field, so the views must not be touched after unbinding.
   */
  @Override
  public void unbind() {
    ProjThirdserviceActivity target = this.target;
    // Throws on a repeated call, since the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_list_view = null;
    target.empty_order = null;
    target.radio_group = null;
    target.rb_wait_pay = null;
    target.rb_wait_send = null;
    target.rb_wait_get = null;
    target.rb_finish = null;
    target.indicatorLayout = null;
  }
}
