/*
 * Binds the pager and tab strip of ExOrderFormActivity's layout into its fields; each lookup
 * throws if its id is absent or has another type. unbind sets both fields to null once.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.garlaren.east.eastapplication.R;

public class ExOrderFormActivity_ViewBinding implements Unbinder {
  private ExOrderFormActivity target;

  public ExOrderFormActivity_ViewBinding(ExOrderFormActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab_pager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tab_pager'", PagerSlidingTabStrip.class);
  }

  @Override
  public void unbind() {
    ExOrderFormActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_pager = null;
  }
}
