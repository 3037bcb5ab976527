/*
 * Binds SupplierDetailSecActivity's header views and its four certificate image views, and sends
 * clicks on those four images to the activity's onClick. Each clickable view is found, cast to
 * ImageView and stored on the target, then kept here and given a DebouncingOnClickListener. unbind
 * may run once after construction: it nulls the target's fields and detaches those listeners, and
 * a second call throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SupplierDetailSecActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which nulls it first so a repeated call can be
   * detected.
   */
  private SupplierDetailSecActivity target;

  /**
   * The four stored views let unbind remove the click listeners the constructor installs.
   */
  private View viewYyzz;

  private View viewZzjgdm;

  private View viewSwdjz;

  private View viewPp01;

  public SupplierDetailSecActivity_ViewBinding(final SupplierDetailSecActivity target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // A missing id makes findRequiredView throw while the activity binds, and the error names the
    // field and method from the description.
    view = Utils.findRequiredView(source, R.id.img_yyzz, "field 'img_yyzz' and method 'onClick'");
    target.img_yyzz = Utils.castView(view, R.id.img_yyzz, "field 'img_yyzz'", ImageView.class);
    viewYyzz = view;
    // The listener captures the target, so clicks reach its onClick, whose switch handles these
    // four ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zzjgdm, "field 'img_zzjgdm' and method 'onClick'");
    target.img_zzjgdm = Utils.castView(view, R.id.img_zzjgdm, "field 'img_zzjgdm'", ImageView.class);
    viewZzjgdm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_swdjz, "field 'img_swdjz' and method 'onClick'");
    target.img_swdjz = Utils.castView(view, R.id.img_swdjz, "field 'img_swdjz'", ImageView.class);
    viewSwdjz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pp01, "field 'img_pp01' and method 'onClick'");
    target.img_pp01 = Utils.castView(view, R.id.img_pp01, "field 'img_pp01'", ImageView.class);
    viewPp01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDetailSecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_supplier_name = null;
    target.tv_login_time = null;
    target.tv_address = null;
    target.img_yyzz = null;
    target.img_zzjgdm = null;
    target.img_swdjz = null;
    target.img_pp01 = null;

    // Detaching each listener drops that view's captured reference to the activity.
    viewYyzz.setOnClickListener(null);
    viewYyzz = null;
    viewZzjgdm.setOnClickListener(null);
    viewZzjgdm = null;
    viewSwdjz.setOnClickListener(null);
    viewSwdjz = null;
    viewPp01.setOnClickListener(null);
    viewPp01 = null;
  }
}
