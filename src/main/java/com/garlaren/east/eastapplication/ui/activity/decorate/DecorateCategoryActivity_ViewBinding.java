/*
 * Connects a DecorateCategoryActivity to its layout: two AdapterListView fields, listView and
 * subListView, are looked up and cast, and the iv_call_kf view gets a debounced click listener
 * that calls the target's onClick. unbind clears both fields once.
 */
package com.garlaren.east.eastapplication.ui.activity.decorate;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.AdapterListView;

public class DecorateCategoryActivity_ViewBinding implements Unbinder {
  private DecorateCategoryActivity target;

  public DecorateCategoryActivity_ViewBinding(final DecorateCategoryActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView'");
    // castView checks that the found view is an AdapterListView and throws IllegalStateException
    // otherwise.
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", AdapterListView.class);
    view = Utils.findRequiredView(source, R.id.subListView, "field 'subListView'");
    target.subListView = Utils.castView(view, R.id.subListView, "field 'subListView'", AdapterListView.class);
    // iv_call_kf is not stored in a field, so unbind leaves it and its listener untouched.
    view = Utils.findRequiredView(source, R.id.iv_call_kf, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DecorateCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.subListView = null;
  }
}
