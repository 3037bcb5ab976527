/*
 * Binds ProductTypeActivity's four view fields by required id and type, and routes clicks on the
 * back view to the activity's onClick through a debouncing listener. backView is kept so unbind
 * can remove that listener. unbind also nulls the bound fields, and it throws if called twice.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProductTypeActivity_ViewBinding implements Unbinder {
  private ProductTypeActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View backView;

  public ProductTypeActivity_ViewBinding(final ProductTypeActivity target, View source) {
    this.target = target;

    View view;
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cbFirstType = Utils.findRequiredViewAsType(source, R.id.cbFirstType, "field 'cbFirstType'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener swallows rapid repeated taps, so onClick runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductTypeActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tv_title = null;
    target.cbFirstType = null;
    target.recyclerView = null;

    // Detaching the listener stops a tap after unbind from calling into the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
