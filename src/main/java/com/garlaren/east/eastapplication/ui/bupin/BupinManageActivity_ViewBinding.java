/*
 * Wires the manage screen's three clickable rows to BupinManageActivity.onClick and undoes that
 * wiring on unbind. Each view is looked up by id and must exist in the inflated layout. The view
 * references are kept only so unbind can remove their listeners.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class BupinManageActivity_ViewBinding implements Unbinder {
  private BupinManageActivity target;

  private View viewLlZps;

  private View viewLlZl;

  private View viewLlAl;

  public BupinManageActivity_ViewBinding(final BupinManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_zps, "method 'onClick'");
    viewLlZps = view;
    // The debouncing listener forwards to target.onClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zl, "method 'onClick'");
    viewLlZl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_al, "method 'onClick'");
    viewLlAl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing target first marks the binding as spent, and removing the
    // listeners lets the views and activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLlZps.setOnClickListener(null);
    viewLlZps = null;
    viewLlZl.setOnClickListener(null);
    viewLlZl = null;
    viewLlAl.setOnClickListener(null);
    viewLlAl = null;
  }
}
