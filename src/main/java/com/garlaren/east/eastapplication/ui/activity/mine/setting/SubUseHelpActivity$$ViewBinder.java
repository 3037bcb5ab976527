package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

/**
 * Binds only list_view; the refresh and item listeners are set in initListener.
 */
public class SubUseHelpActivity$$ViewBinder<T extends SubUseHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
  }

  @Override
  public void unbind(T target) {
    target.list_view = null;
  }
}
