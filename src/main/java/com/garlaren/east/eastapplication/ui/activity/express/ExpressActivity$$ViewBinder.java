package com.garlaren.east.eastapplication.ui.activity.express;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class ExpressActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.express.ExpressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the layout has no view with the list_view id; the field name is used in that
    // error.
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = (PullToRefreshListView) finder.castView(view, R.id.list_view, "field 'list_view'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference so it is not held after unbinding.
    target.list_view = null;
  }
}
