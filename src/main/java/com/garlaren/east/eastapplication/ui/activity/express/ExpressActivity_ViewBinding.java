/*
 * Finds the PullToRefreshListView with id list_view in the root view, stores it in the
 * ExpressActivity's list_view field, and clears that field on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.express;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ExpressActivity_ViewBinding implements Unbinder {
  private com.garlaren.east.eastapplication.ui.activity.express.ExpressActivity target;

  public ExpressActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.express.ExpressActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException when source has no list_view child, so a
    // layout without it fails at bind time.
    view = (View) Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.express.ExpressActivity target = this.target;
    // Repeated unbind calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
  }
}
