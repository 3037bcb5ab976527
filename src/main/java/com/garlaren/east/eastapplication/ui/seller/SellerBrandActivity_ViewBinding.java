/*
 * Binds SellerBrandActivity's pager and tab strip by required id and type. It also routes clicks
 * on the back and add-brand views to the activity's onClick through debouncing listeners. Both
 * clickable views are kept so unbind can detach their listeners after it nulls the bound fields. A
 * second unbind throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

public class SellerBrandActivity_ViewBinding implements Unbinder {
  private SellerBrandActivity target;

  private View backView;

  /**
   * Kept, like backView, only so unbind can remove its click listener.
   */
  private View addBrandView;

  public SellerBrandActivity_ViewBinding(final SellerBrandActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab_pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tab_pager'", PagerSlidingTabStripSup.class);
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both views share the activity's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_Add_Brand, "method 'onClick'");
    addBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerBrandActivity target = this.target;
    // target is nulled first, so any later unbind fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_pager = null;

    // Detaching both listeners keeps taps made after unbind from reaching the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    addBrandView.setOnClickListener(null);
    addBrandView = null;
  }
}
