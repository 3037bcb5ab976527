package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class FinishBuyPriceActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishBuyPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This fails with the quoted field name if the layout lacks list_view.
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.<PullToRefreshListView>castView(view, R.id.list_view, "field 'list_view'");
  }

  @Override
  public void unbind(T target) {
    // The field is set to null so the activity keeps no reference to the list view.
    target.list_view = null;
  }
}
