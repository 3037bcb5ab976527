package com.garlaren.east.eastapplication.ui.activity.express;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class ExpressAskPriceActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.express.ExpressAskPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the layout has no view with the grid_view id; the error names the pics_grid_view
    // field.
    view = (View) finder.findRequiredView(source, R.id.grid_view, "field 'pics_grid_view'");
    target.pics_grid_view = (GridView) finder.castView(view, R.id.grid_view, "field 'pics_grid_view'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view reference so it is not held after unbinding.
    target.pics_grid_view = null;
  }
}
