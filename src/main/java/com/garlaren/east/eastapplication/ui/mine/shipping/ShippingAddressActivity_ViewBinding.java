/*
 * Binds ShippingAddressActivity's list, refresh layout, empty view, title and add button, and
 * routes clicks on the add button and back area to target.onClick. The tv_btn view serves as both
 * a field and a click source. The back area gets only a click listener. Both clickable views are
 * kept so unbind can detach their listeners after the target's fields are nulled.
 */
package com.garlaren.east.eastapplication.ui.mine.shipping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * Held only so unbind can remove the click listener from the tv_btn view.
   */
  private View insertView;

  private View backView;

  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is looked up once and then cast, so the same instance becomes the field and gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_Insert' and method 'onClick'");
    target.tv_Insert = Utils.castView(view, R.id.tv_btn, "field 'tv_Insert'", TextView.class);
    insertView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already being
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_empty = null;
    target.tv_title = null;
    target.tv_Insert = null;

    // Detaching the listeners drops the anonymous classes' hold on the target activity.
    insertView.setOnClickListener(null);
    insertView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
