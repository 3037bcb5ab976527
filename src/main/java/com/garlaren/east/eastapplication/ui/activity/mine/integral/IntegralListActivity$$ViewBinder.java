/*
 * Wires the integral list screen's views into the activity. bind finds the list view and two text
 * views by id, stores them in the target's fields, and sends clicks on the convert view through a
 * debouncing listener to the target's onClick. unbind nulls the three fields but leaves the click
 * listener on the view.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.integral;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;

public class IntegralListActivity$$ViewBinder<T extends IntegralListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when an id is missing from the inflated
    // layout, so a layout without any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.tv_total_integral, "field 'tv_total_integral'");
    target.tv_total_integral = finder.castView(view, R.id.tv_total_integral, "field 'tv_total_integral'");
    view = finder.findRequiredView(source, R.id.tv_available_integral, "field 'tv_available_integral'");
    target.tv_available_integral = finder.castView(view, R.id.tv_available_integral, "field 'tv_available_integral'");
    view = finder.findRequiredView(source, R.id.tv_convert, "method 'onClick'");
    // Repeated taps that arrive before the first click is dispatched are dropped, so one tap
    // reaches onClick once.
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
    target.tv_total_integral = null;
    target.tv_available_integral = null;
  }
}
