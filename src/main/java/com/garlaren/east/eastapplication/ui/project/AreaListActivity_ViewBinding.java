/*
 * Binds the RecyclerView (swipe_target) and the SwipeToLoadLayout from the inflated view into the
 * activity's fields. unbind nulls both fields and the target reference. A second unbind throws
 * IllegalStateException. The delayed runnables in the activity check refreshLayout for null
 * because of this.
 */
package com.garlaren.east.eastapplication.ui.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;

public class AreaListActivity_ViewBinding implements Unbinder {
  private AreaListActivity target;

  public AreaListActivity_ViewBinding(AreaListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    AreaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
