/*
 * Connects the stock screen's layout views to the fields of a StockActivity and routes clicks on
 * three of those views to its single onClick handler. bind must run before any of those fields are
 * used, and unbind clears the fields afterwards. Each click listener is a debouncing wrapper, so
 * rapid repeat clicks are filtered before they reach onClick.
 */
package com.garlaren.east.eastapplication.ui.activity.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class StockActivity$$ViewBinder<T extends StockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field when the id is absent from the
    // layout, so every listed view is mandatory. The returned view is then cast to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.rl_hint, "field 'rl_hint'");
    target.rl_hint = finder.castView(view, R.id.rl_hint, "field 'rl_hint'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tv_total_num'");
    target.tv_total_num = finder.castView(view, R.id.tv_total_num, "field 'tv_total_num'");
    // ll_all_check is both stored as a field and given a click listener, while tv_commit and
    // btn_go_buy below only get listeners.
    view = finder.findRequiredView(source, R.id.ll_all_check, "field 'll_all_check' and method 'onClick'");
    target.ll_all_check = finder.castView(view, R.id.ll_all_check, "field 'll_all_check'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cb_check'");
    target.cb_check = finder.castView(view, R.id.cb_check, "field 'cb_check'");
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_go_buy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; click listeners already set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.list_view = null;
    target.tv_hint = null;
    target.rl_hint = null;
    target.tv_total_price = null;
    target.tv_total_num = null;
    target.ll_all_check = null;
    target.cb_check = null;
  }
}
