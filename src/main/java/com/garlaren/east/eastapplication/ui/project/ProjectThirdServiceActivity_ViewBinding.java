/*
 * Binds the tab strip, the pager, the title and the filter button from the inflated view into the
 * activity. It routes clicks on the filter button and on ll_back to the activity's onClick through
 * DebouncingOnClickListener. The two clicked views are kept in fields so unbind can remove their
 * listeners. unbind nulls every bound field and throws IllegalStateException if called a second
 * time.
 */
package com.garlaren.east.eastapplication.ui.project;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.PagerSlidingTabStripSup;

public class ProjectThirdServiceActivity_ViewBinding implements Unbinder {
  private ProjectThirdServiceActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View tvBtnView;
  private View llBackView;

  public ProjectThirdServiceActivity_ViewBinding(final ProjectThirdServiceActivity target,
      View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStripSup.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_back has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectThirdServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpView = null;
    target.tv_title = null;
    target.tv_btn = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
