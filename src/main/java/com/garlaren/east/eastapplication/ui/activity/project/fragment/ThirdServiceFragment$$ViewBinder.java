/*
 * Connects ThirdServiceFragment to its inflated view. bind finds the required list_view and
 * rl_third views, casts them to PullToRefreshListView and RelativeLayout, and stores them in the
 * fragment. unbind nulls both fields, which is why the fragment's request callback checks listView
 * for null.
 */
package com.garlaren.east.eastapplication.ui.activity.project.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ThirdServiceFragment$$ViewBinder<T extends ThirdServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.<PullToRefreshListView>castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_third, "field 'rl_third'");
    target.rl_third = finder.<RelativeLayout>castView(view, R.id.rl_third, "field 'rl_third'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.rl_third = null;
  }
}
