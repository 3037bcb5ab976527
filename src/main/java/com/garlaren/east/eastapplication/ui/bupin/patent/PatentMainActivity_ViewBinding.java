/*
 * Connects PatentMainActivity's layout views to its fields and routes clicks on tv_btn, ll_back
 * and tv_insert to its onClick through debouncing listeners. The constructor looks up each view in
 * the source view and fails at once if one is missing or has the wrong type. unbind nulls the
 * fields, removes the three listeners, and throws on a second call.
 */
package com.garlaren.east.eastapplication.ui.bupin.patent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class PatentMainActivity_ViewBinding implements Unbinder {
  private PatentMainActivity target;
  /**
   * Kept separately so unbind can still remove the listener after target.tv_btn has been set to
   * null.
   */
  private View tvBtnView;
  private View llBackView;
  private View tvInsertView;

  public PatentMainActivity_ViewBinding(final PatentMainActivity target, View source) {
    this.target = target;

    View view;
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recy_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_btn is both a field and a click target, so it is found once, cast for the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_back and tv_insert are bound only for their clicks, so the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insert, "method 'onClick'");
    tvInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PatentMainActivity target = this.target;
    // A null target marks the bindings as already cleared; target is nulled before the views are,
    // so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_view = null;
    target.refreshLayout = null;
    target.rl_empty = null;
    target.tv_title = null;
    target.tv_btn = null;

    // Removing the listeners means these views no longer hold the activity through the captured
    // target.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvInsertView.setOnClickListener(null);
    tvInsertView = null;
  }
}
