/*
 * Binds the required RecyclerView recy_view from the inflated view into the activity's field.
 * unbind nulls that field and drops the target reference. A second unbind throws
 * IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class QueryIndexList_ViewBinding implements Unbinder {
  private QueryIndexList target;

  public QueryIndexList_ViewBinding(QueryIndexList target, View source) {
    this.target = target;

    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueryIndexList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_view = null;
  }
}
