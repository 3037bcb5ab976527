/*
 * Looks up the list_view PullToRefreshListView for a FinishBuyPriceActivity, stores it in the
 * field, and nulls the field on unbind.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class FinishBuyPriceActivity_ViewBinding implements Unbinder {
  private com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishBuyPriceActivity target;

  public FinishBuyPriceActivity_ViewBinding(final com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishBuyPriceActivity target, View source) {
    this.target = target;
    View view;
    // A missing list_view or one of another class makes the constructor throw
    // IllegalStateException naming field 'list_view'.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishBuyPriceActivity target = this.target;
    // The null check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
  }
}
