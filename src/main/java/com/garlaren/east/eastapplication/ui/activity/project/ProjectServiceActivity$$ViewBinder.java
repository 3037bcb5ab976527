/*
 * Connects ProjectServiceActivity to its layout. bind looks up the required view with id
 * list_view, casts it to PullToRefreshListView and stores it in the activity's list_view field,
 * and unbind sets that field back to null.
 */
package com.garlaren.east.eastapplication.ui.activity.project;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ProjectServiceActivity$$ViewBinder<T extends ProjectServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.<PullToRefreshListView>castView(view, R.id.list_view, "field 'list_view'");
  }

  @Override
  public void unbind(T target) {
    target.list_view = null;
  }
}
