/*
 * Connects ThirdServiceFragment2 to its view. bind finds the required list_view, casts it to
 * PullToRefreshListView and stores it in listView, and unbind sets listView back to null.
 */
package com.garlaren.east.eastapplication.ui.activity.project.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ThirdServiceFragment2$$ViewBinder<T extends ThirdServiceFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.<PullToRefreshListView>castView(view, R.id.list_view, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
