package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class FinishAskPriceActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.<PullToRefreshListView>castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = finder.<TextView>castView(view, R.id.tv_commit, "field 'tv_commit'");
  }

  @Override
  public void unbind(T target) {
    // Both fields are set to null, so the activity keeps no references to the views.
    target.list_view = null;
    target.tv_commit = null;
  }
}
