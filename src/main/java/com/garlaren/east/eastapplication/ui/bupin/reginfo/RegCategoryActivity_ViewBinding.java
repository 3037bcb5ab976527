/*
 * Connects RegCategoryActivity's two RecyclerViews and two CheckBoxes to its fields and routes
 * clicks on both boxes, tv_reset, ll_bp, ll_bj and tv_submit to its single onClick through
 * debouncing listeners. Each lookup fails at once if the view is missing or has the wrong type.
 * unbind nulls the four fields, removes all six listeners, and throws on a second call.
 */
package com.garlaren.east.eastapplication.ui.bupin.reginfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RegCategoryActivity_ViewBinding implements Unbinder {
  private RegCategoryActivity target;
  /**
   * Holds each clicked view so unbind can detach its listener; of these, only the two CheckBoxes
   * also become fields on the activity.
   */
  private View cbBpView;
  private View cbBjView;
  private View tvResetView;
  private View llBpView;
  private View llBjView;
  private View tvSubmitView;

  public RegCategoryActivity_ViewBinding(final RegCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recy_bp = Utils.findRequiredViewAsType(source, R.id.recy_bp, "field 'recy_bp'", RecyclerView.class);
    target.recy_bj = Utils.findRequiredViewAsType(source, R.id.recy_bj, "field 'recy_bj'", RecyclerView.class);
    // Each CheckBox is both a field and a click target; the activity's onClick then reads
    // isChecked, which already reflects the toggle made by the click.
    view = Utils.findRequiredView(source, R.id.cb_bp, "field 'cb_bp' and method 'onClick'");
    target.cb_bp = Utils.castView(view, R.id.cb_bp, "field 'cb_bp'", CheckBox.class);
    cbBpView = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bj, "field 'cb_bj' and method 'onClick'");
    target.cb_bj = Utils.castView(view, R.id.cb_bj, "field 'cb_bj'", CheckBox.class);
    cbBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The header rows and the reset and submit views are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.ll_bp, "method 'onClick'");
    llBpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bj, "method 'onClick'");
    llBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegCategoryActivity target = this.target;
    // A null target marks the bindings as already cleared; target is nulled before the views are,
    // so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_bp = null;
    target.recy_bj = null;
    target.cb_bp = null;
    target.cb_bj = null;

    // Removing the listeners means these views no longer hold the activity through the captured
    // target.
    cbBpView.setOnClickListener(null);
    cbBpView = null;
    cbBjView.setOnClickListener(null);
    cbBjView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    llBpView.setOnClickListener(null);
    llBpView = null;
    llBjView.setOnClickListener(null);
    llBjView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
