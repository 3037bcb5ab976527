/*
 * Binds a FinishAskPriceActivity's PullToRefreshListView and commit TextView to its fields and
 * clears both on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class FinishAskPriceActivity_ViewBinding implements Unbinder {
  private com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskPriceActivity target;

  public FinishAskPriceActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskPriceActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
    // tv_commit is bound as a field only; no click listener is set on it here, unlike the commit
    // views bound with 'method' descriptions in other bindings.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskPriceActivity target = this.target;
    // Throws IllegalStateException if unbind already ran, since the first run set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.tv_commit = null;
  }
}
