package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;
import android.widget.TableLayout;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class ProductParamsFragment$$ViewBinder<T extends ProductParamsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no table_layout, naming the field in the message. unbind sets it
    // back to null.
    view = finder.findRequiredView(source, R.id.table_layout, "field 'table_layout'");
    target.table_layout = finder.castView(view, R.id.table_layout, "field 'table_layout'");
  }

  @Override public void unbind(T target) {
    target.table_layout = null;
  }
}
