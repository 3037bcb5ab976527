/*
 * Binds FirstActivity's view pager and indicator row from its layout; unbind releases both fields.
 */
package com.garlaren.east.eastapplication.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;


import com.garlaren.east.eastapplication.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  public FirstActivity_ViewBinding(final FirstActivity target, View source) {
    this.target = target;
    View view;
    // Both views are required: a missing id, or a view of another class, throws at binding with
    // the field's name.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_indicator, "field 'll_indicator'");
    target.ll_indicator = Utils.castView(view, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ll_indicator = null;
  }
}
