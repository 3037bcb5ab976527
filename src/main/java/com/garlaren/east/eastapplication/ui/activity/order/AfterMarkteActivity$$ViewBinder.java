package com.garlaren.east.eastapplication.ui.activity.order;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

/**
 * Binds the GridView to pics_grid_view. findRequiredView fails if R.id.grid_view is missing from
 * the layout.
 */
public class AfterMarkteActivity$$ViewBinder<T extends AfterMarkteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'pics_grid_view'");
    target.pics_grid_view = finder.castView(view, R.id.grid_view, "field 'pics_grid_view'");
  }

  @Override
  public void unbind(T target) {
    // Clears the grid reference on unbind.
    target.pics_grid_view = null;
  }
}
