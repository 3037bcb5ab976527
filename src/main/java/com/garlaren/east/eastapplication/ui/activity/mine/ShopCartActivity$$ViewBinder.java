/*
 * Binds ShopCartActivity's flShopCart field to the FrameLayout with id fl_shopCart, failing with
 * the quoted description if that view is missing; unbind sets the field back to null.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class ShopCartActivity$$ViewBinder<T extends ShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_shopCart, "field 'flShopCart'");
    target.flShopCart = finder.castView(view, R.id.fl_shopCart, "field 'flShopCart'");
  }

  @Override
  public void unbind(T target) {
    target.flShopCart = null;
  }
}
