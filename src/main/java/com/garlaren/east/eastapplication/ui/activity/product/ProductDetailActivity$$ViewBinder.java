/*
 * Connects the product detail activity's layout to its fields and click handler. bind looks up
 * five required views by id and casts each into the activity field of the same name. It then
 * attaches debouncing click listeners to six further ids, and every one of them forwards to the
 * activity's single onClick. unbind only nulls the five fields. In findRequiredView, the
 * description string names the field or method in the error ButterKnife raises when the id is
 * missing from the layout.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class ProductDetailActivity$$ViewBinder<T extends com.garlaren.east.eastapplication.ui.activity.product.ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view variable is reused for every lookup, because each view is needed only
    // until it has been stored or given its listener.
    view = finder.findRequiredView(source, R.id.tab_pager, "field 'tab_pager'");
    target.tab_pager = finder.castView(view, R.id.tab_pager, "field 'tab_pager'");
    view = finder.findRequiredView(source, R.id.ll_btm_menu, "field 'll_btm_menu'");
    target.ll_btm_menu = finder.castView(view, R.id.ll_btm_menu, "field 'll_btm_menu'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect'");
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
    target.tv_collect = finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
    // ll_collect and the five ids after it are looked up only to attach a listener, so the
    // activity has no field for any of them.
    view = finder.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    // DebouncingOnClickListener lets one click through and ignores further clicks on any debounced
    // view until the main thread re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_kefu, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.ll_kefu, "method 'onClick'");
          view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
              @Override public void doClick(
                android.view.View p0
              ) {
                target.onClick(p0);
              }
            });
            view = finder.findRequiredView(source, R.id.iv_shop_car, "method 'onClick'");
            view.setOnClickListener(
              new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onClick(p0);
                }
              });
              view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
              view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                  @Override public void doClick(
                    android.view.View p0
                  ) {
                    target.onClick(p0);
                  }
                });
  }

  @Override public void unbind(T target) {
    // Only the five bound fields are cleared here; the click listeners set in bind stay on their
    // views.
    target.tab_pager = null;
    target.ll_btm_menu = null;
    target.view_pager = null;
    target.iv_collect = null;
    target.tv_collect = null;
  }
}
