/*
 * Binds the activity's picture grid: the constructor looks up the required view by id and stores
 * it in the activity's field, and unbind clears it again so the activity can be released.
 */
package com.garlaren.east.eastapplication.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.GridView;


import com.garlaren.east.eastapplication.R;

public class AfterMarkteActivity_ViewBinding implements Unbinder {
  private AfterMarkteActivity target;

  public AfterMarkteActivity_ViewBinding(final AfterMarkteActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.grid_view, "field 'pics_grid_view'");
    target.pics_grid_view = Utils.castView(view, R.id.grid_view, "field 'pics_grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    AfterMarkteActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pics_grid_view = null;
  }
}
