/*
 * Looks up the pull-to-refresh list in the inflated layout and stores it in SubUseHelpActivity's
 * list_view. unbind releases it again.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;


import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

/**
 * Binds only list_view; the refresh and item listeners are set in initListener.
 */
public class SubUseHelpActivity_ViewBinding implements Unbinder {
  private SubUseHelpActivity target;

  public SubUseHelpActivity_ViewBinding(final SubUseHelpActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = Utils.castView(view, R.id.list_view, "field 'list_view'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    SubUseHelpActivity target = this.target;
    // Nulling this.target first makes unbind a one-time call. A repeat throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
  }
}
