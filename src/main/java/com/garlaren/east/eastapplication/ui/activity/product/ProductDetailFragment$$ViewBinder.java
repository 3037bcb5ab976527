/*
 * Binds the product detail fragment's single vertical pager. bind stores the required view_pager
 * view from the given source in the fragment's field, and unbind clears that field again.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class ProductDetailFragment$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.product.ProductDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
  }

  @Override public void unbind(T target) {
    target.view_pager = null;
  }
}
