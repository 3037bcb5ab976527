/*
 * Connects SureOrderActivity to its inflated layout. The constructor looks up eleven views by id,
 * casts each one to its field's type and stores it on the activity. It then gives four views
 * listeners that pass the tapped view to the activity's single onClick, which can branch on its
 * id. unbind clears the stored activity and the eleven fields, and it may run only once.
 */
package com.garlaren.east.eastapplication.ui.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.view.AdapterListView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Binds the view fields and the four click targets of SureOrderActivity; findRequiredView throws
 * when an id is missing from the layout.
 */
public class SureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where null marks the bindings as cleared. The listeners
   * capture the constructor parameter instead of this field, so they still reach the activity
   * after unbind.
   */
  private SureOrderActivity target;

  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;
    View view;
    // castView throws if the view found under the id is not of the given class. The quoted
    // description only names the field in that exception's message.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", AdapterListView.class);
    view = Utils.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = Utils.castView(view, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // The field address_img is bound from the id iv_img, so the field name and the layout id
    // differ. A layout change must keep the id iv_img.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'address_img'");
    target.address_img = Utils.castView(view, R.id.iv_img, "field 'address_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = Utils.castView(view, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_express, "field 'tv_express'");
    target.tv_express = Utils.castView(view, R.id.tv_express, "field 'tv_express'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tv_bill'");
    target.tv_bill = Utils.castView(view, R.id.tv_bill, "field 'tv_bill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    // For these four click-only ids the view is not stored, so unbind has nothing of theirs to
    // clear.
    view = Utils.findRequiredView(source, R.id.rl_receiving, "method 'onClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap on tv_commit opens one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only view fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above
    // even though this method returns normally.
    this.target = null;

    target.list_view = null;
    target.scroll_view = null;
    target.address_img = null;
    target.tv_total_price = null;
    target.tv_express = null;
    target.tv_bill = null;
    target.ll_parent = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_city = null;
  }
}
