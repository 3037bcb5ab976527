/*
 * Butter Knife binding for ChangeManagerActivity: the constructor finds four views and stores them
 * in the activity's fields, and wires the back view's clicks to target.onClick. unbind() clears
 * those fields and removes the click listener. A second unbind() throws.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class ChangeManagerActivity_ViewBinding implements Unbinder {
  private ChangeManagerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvBackView;

  public ChangeManagerActivity_ViewBinding(final ChangeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvGroupChat = Utils.findRequiredViewAsType(source, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    // The debouncing listener ignores further clicks on debounced views until a re-enable task
    // posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeManagerActivity target = this.target;
    // The target is nulled first, so a repeated unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupChat = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the click wiring to the activity as well as the field
    // references.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
