/*
 * Looks up each view of StockFragment's layout by id, casts it into the matching fragment field,
 * and wires the three clickable views to the fragment's single onClick. bind must run before the
 * fragment touches any of these fields. unbind sets the fields back to null, so the fragment stops
 * holding the views. findRequiredView fails when an id is absent, so every id listed here must
 * exist in the bound layout.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class StockFragment$$ViewBinder<T extends StockFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and only its latest value matters at each step.
    View view;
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
    // ll_all_check is both stored in a field and given a click listener, so its description string
    // names both uses.
    view = finder.findRequiredView(source, R.id.ll_all_check, "field 'll_all_check' and method 'onClick'");
    target.ll_all_check = finder.castView(view, R.id.ll_all_check, "field 'll_all_check'");
    // The debouncing listener forwards clicks to doClick, and each of the three listeners passes
    // the view to target.onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cb_check'");
    target.cb_check = finder.castView(view, R.id.cb_check, "field 'cb_check'");
    // tv_commit and btn_go_buy are looked up only to attach listeners, and no field receives them.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.list_view = null;
    target.tv_hint = null;
    target.rl_hint = null;
    target.tv_total_price = null;
    target.tv_total_num = null;
    target.ll_all_check = null;
    target.cb_check = null;
  }
}
