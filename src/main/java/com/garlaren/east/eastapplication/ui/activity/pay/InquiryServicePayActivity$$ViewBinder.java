/*
 * Ties the pay screen's layout to the fields of InquiryServicePayActivity and sends clicks on the
 * four payment rows and the pay button to that activity's single onClick method. bind looks up
 * each view by id in the given source, stores it in the matching field, and gives the clickable
 * views a debouncing listener. unbind clears the same nine fields, so the activity must not use
 * them after unbinding.
 */
package com.garlaren.east.eastapplication.ui.activity.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class InquiryServicePayActivity$$ViewBinder<T extends InquiryServicePayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * In each findRequiredView call, the text argument only describes the binding in the error
   * raised when the id is missing from the layout. castView casts the found view to the field's
   * declared type, such as LinearLayout or CheckBox.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
    target.ll_alipay = finder.castView(view, R.id.ll_alipay, "field 'll_alipay'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on a row reaches
    // onClick once. Every listener here forwards to the same target method, which tells the rows
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cb_alipay'");
    target.cb_alipay = finder.castView(view, R.id.cb_alipay, "field 'cb_alipay'");
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = finder.castView(view, R.id.ll_wechat, "field 'll_wechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_wechat, "field 'cb_wechat'");
    target.cb_wechat = finder.castView(view, R.id.cb_wechat, "field 'cb_wechat'");
    view = finder.findRequiredView(source, R.id.ll_brand_card, "field 'll_brand_card' and method 'onClick'");
    target.ll_brand_card = finder.castView(view, R.id.ll_brand_card, "field 'll_brand_card'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_brand_card, "field 'cb_brand_card'");
    target.cb_brand_card = finder.castView(view, R.id.cb_brand_card, "field 'cb_brand_card'");
    view = finder.findRequiredView(source, R.id.ll_offline, "field 'll_offline' and method 'onClick'");
    target.ll_offline = finder.castView(view, R.id.ll_offline, "field 'll_offline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_offline, "field 'cb_offline'");
    target.cb_offline = finder.castView(view, R.id.cb_offline, "field 'cb_offline'");
    // The pay button gets a click listener but no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay attached to
   * the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ll_alipay = null;
    target.ll_parent = null;
    target.cb_alipay = null;
    target.ll_wechat = null;
    target.cb_wechat = null;
    target.ll_brand_card = null;
    target.cb_brand_card = null;
    target.ll_offline = null;
    target.cb_offline = null;
  }
}
