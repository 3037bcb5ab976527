/*
 * Binds the single PullToRefreshListView of SelectProductActivity to its list_view field and nulls
 * it on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class SelectProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind already ran.
   */
  private SelectProductActivity target;

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails with an error naming list_view if the layout lacks R.id.list_view.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    // castView throws if the view under list_view is not a PullToRefreshListView.
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target null and throws IllegalStateException instead of clearing
    // again.
    SelectProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference when unbinding.
    target.list_view = null;
  }
}
