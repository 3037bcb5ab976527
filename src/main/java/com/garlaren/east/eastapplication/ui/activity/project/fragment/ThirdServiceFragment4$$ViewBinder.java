/*
 * Finds the list_view view in the source, casts it to PullToRefreshListView and assigns it to the
 * target's listView. unbind clears that field to null.
 */
package com.garlaren.east.eastapplication.ui.activity.project.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ThirdServiceFragment4$$ViewBinder<T extends ThirdServiceFragment4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // When list_view is absent, the lookup reports the problem using the quoted field text.
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
