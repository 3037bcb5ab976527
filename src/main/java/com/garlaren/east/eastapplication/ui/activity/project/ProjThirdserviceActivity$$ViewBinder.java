package com.garlaren.east.eastapplication.ui.activity.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

/**
 * ButterKnife binder for ProjThirdserviceActivity. It binds fields only and registers no click
 * listeners. findRequiredView throws if an id is missing from the layout.
 */
public class ProjThirdserviceActivity$$ViewBinder<T extends ProjThirdserviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_list_view, "field 'order_list_view'");
    target.order_list_view = finder.castView(view, R.id.order_list_view, "field 'order_list_view'");
    view = finder.findRequiredView(source, R.id.empty_order, "field 'empty_order'");
    target.empty_order = finder.castView(view, R.id.empty_order, "field 'empty_order'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.rb_wait_pay, "field 'rb_wait_pay'");
    target.rb_wait_pay = finder.castView(view, R.id.rb_wait_pay, "field 'rb_wait_pay'");
    view = finder.findRequiredView(source, R.id.rb_wait_send, "field 'rb_wait_send'");
    target.rb_wait_send = finder.castView(view, R.id.rb_wait_send, "field 'rb_wait_send'");
    view = finder.findRequiredView(source, R.id.rb_wait_get, "field 'rb_wait_get'");
    target.rb_wait_get = finder.castView(view, R.id.rb_wait_get, "field 'rb_wait_get'");
    view = finder.findRequiredView(source, R.id.rb_finish, "field 'rb_finish'");
    target.rb_finish = finder.castView(view, R.id.rb_finish, "field 'rb_finish'");
    view = finder.findRequiredView(source, R.id.indicatorLayout, "field 'indicatorLayout'");
    target.indicatorLayout = finder.castView(view, R.id.indicatorLayout, "field 'indicatorLayout'");
  }

  /**
   * Nulls every bound field, so the views must not be touched after unbinding.
   */
  @Override public void unbind(T target) {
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
